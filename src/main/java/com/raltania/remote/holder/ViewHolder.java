/*
 * Caches the child views of one inflated list-row layout and offers chained setters that fill
 * those views. getViewHolder either inflates a new row, which stores its holder in the root view's
 * tag, or reads that tag back from a recycled row and updates its position. The setters find views
 * through getView, so each id is looked up in the hierarchy only once per row.
 */
package com.raltania.remote.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class ViewHolder {
    private final SparseArray<View> mView;
    private final View mConvertView;
    private int mPosition;
    private final Context context;

    public ViewHolder(Context context, int position, ViewGroup parent, int layoutId) {
        this.context = context;
        this.mPosition = position;
        this.mView = new SparseArray<View>();
        // The parent argument is not used here; the layout is inflated with no parent.
        mConvertView = View.inflate(context, layoutId, null);
        // getViewHolder relies on this tag to get the holder back when the row is recycled.
        mConvertView.setTag(this);
    }

    public int getPosition() {
        return mPosition;
    }

    /**
     * 拿到一个ViewHolder对象
     */
    public static ViewHolder getViewHolder(Context context, int position,
                                           View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new ViewHolder(context, position, parent, layoutId);
        }
        // convertView must be a row created by this class, because its tag is cast straight to
        // ViewHolder.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    /**
     * 通过控件的Id获取对于的控件，如果没有则加入views
     */
    public <T extends View> T getView(int viewId) {
        // A lookup that finds nothing stores null, so that id is searched again on each later
        // call.
        View view = mView.get(viewId);
        if (view == null) {
            view = getmConvertView().findViewById(viewId);
            mView.put(viewId, view);
        }
        // The cast is unchecked, so the caller's target type must match the real view class or the
        // assignment fails at the call site.
        return (T) view;
    }

    public View getmConvertView() {
        return mConvertView;
    }

    /**
     * 为TextView设置字符串
     */
    public ViewHolder setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * 为ImageView设置背景图片
     */
    public ViewHolder setImageResource(int viewId, int drawableId) {
        ImageView view = getView(viewId);
        // This sets the view's background, not its image content.
        view.setBackgroundResource(drawableId);
        return this;
    }

    /**
     * 为ImageView设置图片
     */
    public ViewHolder displayImage(int viewId, String path) {
        ImageView view = getView(viewId);
        // Glide is given the application context, not the context passed to the constructor.
        Glide.with(context.getApplicationContext()).load(path).into(view);
        return this;
    }
}
