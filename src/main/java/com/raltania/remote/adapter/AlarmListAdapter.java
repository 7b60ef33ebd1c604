/*
 * Lists AlarmModel alarms followed by one extra footer row that shows the load-more state.
 * getItemCount reports the data size plus one, getItemViewType marks the last position as
 * TYPE_FOOTER, and onCreateViewHolder and onBindViewHolder branch on that type. Callers replace
 * the data with AddHeaderItem, append pages with AddFooterItem and move the footer between
 * PULLUP_LOAD_MORE, LOADING_MORE and NO_LOAD_MORE with changeMoreStatus. Each of these three calls
 * redraws the whole list. isRead changes only the model, so the unread marker changes at the row's
 * next bind.
 */
package com.raltania.remote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.raltania.remote.R;
import com.raltania.remote.databinding.ItemAlarmListBinding;
import com.raltania.remote.databinding.LoadMoreFootviewLayoutBinding;
import com.raltania.remote.model.AlarmModel;
import com.raltania.remote.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class AlarmListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //1.定义条目类型：正常布局、加载更多布局
    private static final int TYPE_ITEM = 0;     // 显示为正常布局状态
    /**
     * These are the view types returned by getItemViewType and compared in onCreateViewHolder.
     */
    private static final int TYPE_FOOTER = 1;   // 显示为加载更多状态

    /**
     * Footer states that callers pass to changeMoreStatus. With any other value the switch in
     * onBindViewHolder leaves the footer views unchanged.
     */
    public static final int PULLUP_LOAD_MORE = 0;   // 上拉加载更多
    public static final int LOADING_MORE = 1;       // 正在加载
    public static final int NO_LOAD_MORE = 2;       // 没有加载更多

    /**
     * Starts at PULLUP_LOAD_MORE, so the footer shows the load-more text until changeMoreStatus is
     * called.
     */
    private int mLoadMoreStatus = PULLUP_LOAD_MORE;

    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * Replaced by an empty list when the constructor gets null, so getItemCount can call size()
     * directly.
     */
    private List<AlarmModel> mDatas;

    //  自定义ViewHolder，持有每个Item的的所有界面元素
    public static class ItemViewHolder extends RecyclerView.ViewHolder{
        ItemAlarmListBinding binding;

        public ItemViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    //2.新增一个类：底部布局的ViewHolder
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        LoadMoreFootviewLayoutBinding binding;

        public FooterViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public AlarmListAdapter(Context mContext, List<AlarmModel> mDatas) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mDatas = mDatas;
        if (this.mDatas == null) {
            this.mDatas = new ArrayList<>();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_ITEM rows use item_alarm_list and the footer uses load_more_footview_layout; each
        // holder binds its own layout.
        if (viewType == TYPE_ITEM) {
            View view = mInflater.inflate(R.layout.item_alarm_list, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = mInflater.inflate(R.layout.load_more_footview_layout, parent, false);
            return new FooterViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //设置正常条目项的数据
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Only ItemViewHolders reach this line, and the footer is the single position past the
            // data, so position is always below mDatas.size().
            AlarmModel model = mDatas.get(position);
            // isRead 0 means unread and shows the tvAlarm marker; any other value hides it.
            if (model.getIsRead() == 0) {
                itemViewHolder.binding.tvAlarm.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.binding.tvAlarm.setVisibility(View.GONE);
            }
            itemViewHolder.binding.setTitle(model.getTitle());
            // A null nickname is bound as an empty string.
            if (model.getNickName() != null) {
                itemViewHolder.binding.setContent(model.getNickName());
            } else {
                itemViewHolder.binding.setContent("");
            }
            // With a createTime of 0 or less, no date or time is set on the row.
            if (model.getCreateTime() > 0) {
                // The formatted stamp is split at its spaces. time[0] is taken as the date part
                // and time[1] as the clock part, so the string needs at least one space.
                String[] time = Utils.stampToDate(model.getCreateTime()).split(" ");
                // The date label is "today" when the date part equals Utils.getDate(). It is
                // "yesterday" when formatDateTime of the same stamp string returns the yesterday
                // text. Otherwise it is getEnglishMonth of the date part.
                if (time[0].equals(Utils.getDate()))
                    itemViewHolder.binding.setDate(mContext.getString(R.string.today));
                else if (mContext.getString(R.string.yesterday).equals(Utils.formatDateTime(Utils.stampToDate(model.getCreateTime()))))
                    itemViewHolder.binding.setDate(mContext.getString(R.string.yesterday));
                else
                    itemViewHolder.binding.setDate(Utils.getEnglishMonth(time[0]));
                // Drops the last three characters, so a clock part such as 08:30:15 is shown as
                // 08:30.
                itemViewHolder.binding.setTime(time[1].substring(0, time[1].length() - 3));
            }
            // Titles matching the English or Chinese liquid-level text get the liquid-level icon;
            // every other title gets icon_alert_temp.
            if (model.getTitle().equals("Liquid Level Alarm") || model.getTitle().equals("液位异常")) {
                itemViewHolder.binding.ivAlert.setBackgroundResource(R.mipmap.icon_alert_liquid_level);
            } else {
                itemViewHolder.binding.ivAlert.setBackgroundResource(R.mipmap.icon_alert_temp);
            }

        } else if (holder instanceof FooterViewHolder) {
            //设置加载更多条目项的数据
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // The footer text and visibility follow mLoadMoreStatus, so each changeMoreStatus call
            // rebinds the footer with the new state.
            switch (mLoadMoreStatus) {
                case PULLUP_LOAD_MORE:
                    footerViewHolder.binding.tvLoadText.setText(mContext.getString(R.string.load_more));
                    footerViewHolder.binding.loadLayout.setVisibility(View.VISIBLE);
                    break;
                case LOADING_MORE:
                    footerViewHolder.binding.tvLoadText.setText(mContext.getString(R.string.loading));
                    footerViewHolder.binding.loadLayout.setVisibility(View.VISIBLE);
                    break;
                case NO_LOAD_MORE:
                    // INVISIBLE, not GONE, hides the footer but keeps its space in the layout.
                    footerViewHolder.binding.loadLayout.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }


    @Override
    public int getItemCount() {
        //由于RecyclerView所展示的数目比实际的数据多1
        return mDatas.size() + 1;
    }

    /**
     * 根据位置得出状态
     */
    @Override
    public int getItemViewType(int position) {
        // The count includes the footer, so only the last position is the footer. With 3 alarms
        // the count is 4: position 3 is TYPE_FOOTER and positions 0 to 2 are TYPE_ITEM. With no
        // alarms, position 0 is the footer.
        int items = getItemCount();
        if (position + 1 == items) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Used to replace the content. The list is cleared first so that rows from earlier pages are
     * not kept.
     */
    public void AddHeaderItem(List<AlarmModel> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }


    /**
     * Appends a page after the existing alarms; the footer stays last because it is derived from
     * the count.
     */
    public void AddFooterItem(List<AlarmModel> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 改变加载更多的状态
     */
    public void changeMoreStatus(int status) {
        // Redraws every row, not only the footer, so the rows' bindings are refreshed as well.
        mLoadMoreStatus = status;
        notifyDataSetChanged();
    }

    /**
     * pos is a data index, so it must be below mDatas.size(). The adapter is not notified here.
     */
    public void isRead(int pos) {
        mDatas.get(pos).setIsRead(1);
    }

    /**
     * Returns the field itself, so positions from the list map directly to its indexes.
     */
    public List<AlarmModel> getmDatas(){
        return mDatas;
    }
}
