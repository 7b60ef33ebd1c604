/*
 * Shows a list of share records in a RecyclerView, with each row bound through
 * ItemShareRecordsBinding. onBindViewHolder turns a record's timestamps, batch info, batch id
 * prefix, receiver flag and status into a time label, a device count, a title and a content
 * string. The accept and refuse row is shown only for received records in status -1. AddHeaderItem
 * replaces the rows and AddFooterItem appends to them; both re-sort newest-modified first and
 * redraw the whole list. Row taps and accept or refuse taps are passed on by position to listeners
 * set through setItemClick and setClickListener, and with no listener set a tap does nothing.
 */
package com.raltania.remote.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.raltania.remote.R;
import com.raltania.remote.databinding.ItemShareRecordsBinding;
import com.raltania.remote.model.ShareRecords;
import com.raltania.remote.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareRecordsAdapter extends RecyclerView.Adapter<ShareRecordsAdapter.ItemViewHolder> {

    /**
     * Rows in display order. After the constructor this is never null, and it is the same list
     * object the caller passed in, so the add methods below change that list too.
     */
    private List<ShareRecords> mDatas;
    private final LayoutInflater mInflater;
    private OnItemClickListener itemClick;
    private OnClickListener clickListener;
    private final Context mContext;

    public ShareRecordsAdapter(Context context, List<ShareRecords> mDatas) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        if (mDatas == null){
            this.mDatas = new ArrayList<>();
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_share_records, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        ShareRecords records = mDatas.get(position);
        // The formatted modification time is split on spaces; index 0 is compared as the date and
        // index 1 is used as the time.
        String[] split = Utils.stampToDate(records.getGmtModified()).split(" ");
        String time;
        if (split[0].equals(Utils.getDate())){
            // For today only the time is shown, minus its last three characters, so a time such as
            // 14:05:33 shows as 14:05.
            time = split[1].substring(0, split[1].length() - 3);
        } else {
            // The yesterday label is chosen only when Utils.formatDateTime of the creation time
            // returns exactly the localized yesterday string.
            if (mContext.getString(R.string.yesterday).equals(Utils.formatDateTime(Utils.stampToDate(records.getGmtCreate())))){
                time = mContext.getString(R.string.yesterday) + " " + split[1].substring(0, split[1].length() - 3);
            } else {
                String year = Utils.getCurrentTime("yyyy");
                String date = Utils.getEnglishMonth(split[0]);
                // Dates in the current year drop part of the month-formatted date: the cn language
                // path cuts its first five characters and other languages cut its last four. Older
                // dates show the month-formatted date alone, with no time.
                if (split[0].startsWith(year)) {
                    if (Utils.getCurrentLanguage(mContext).contains("cn")) {
                        time = date.substring(5) + " " + split[1].substring(0, split[1].length() - 3);
                    } else {
                        time = date.substring(0, date.length() - 4) + " " + split[1].substring(0, split[1].length() - 3);
                    }
                } else {
                    time = date;
                }
            }
        }
        holder.binding.setTime(time);

        String title = "";
        String content = "";
        String devices = "";

        // A record without batch info counts as one device. details_num2 replaces details_num for
        // exactly one, and THING_SHARE batches below switch to the record string instead.
        int send_num = records.getBatchInfo() == null ? 1 : records.getBatchInfo().getRecordCount();
        devices = String.format(mContext.getString(R.string.details_num), send_num);
        if (send_num == 1){
            devices = String.format(mContext.getString(R.string.details_num2), send_num);
        }
        // Status values not matched below, and status 3 on the receiving side, leave title and
        // content as empty strings.
        if (records.getIsReceiver() == 0) {
            // Sent records never show the accept and refuse row.
            holder.binding.lineAccept.setVisibility(View.GONE);
            if (records.getStatus() == -1) {// 待接受
                // The batch id prefix separates THING_SHARE from ACCOUNT_DEV_SHARE batches. An id
                // with neither prefix leaves title and content empty.
                if (records.getBatchId().startsWith("THING_SHARE")) {
                    // 发送二维码
                    title = mContext.getString(R.string.gen_qr_code);

                    // An empty receiver alias falls back to the qr_you2 text rather than
                    // formatting qr_you with a blank name.
                    String receiver_name = TextUtils.isEmpty(records.getReceiverAlias()) ? mContext.getString(R.string.qr_you2) :
                            String.format(mContext.getString(R.string.qr_you), records.getReceiverAlias());
                    content = receiver_name;

                    devices = String.format(mContext.getString(R.string.record), send_num);
                }else if (records.getBatchId().startsWith("ACCOUNT_DEV_SHARE")){
                    // 发送分享
                    title = mContext.getString(R.string.shar_sent2);
                    content = String.format(mContext.getString(R.string.you_have_sent), records.getReceiverAlias());
                }
            } else if (records.getStatus() == 3) {// 已过期
                if (records.getBatchId().startsWith("THING_SHARE")){
                    devices = String.format(mContext.getString(R.string.record), send_num);
                }

                title = mContext.getString(R.string.share_expired);
                content = mContext.getString(R.string.share_expired_again);
            }  else if (records.getStatus() == 0) {// 被接受
                title = mContext.getString(R.string.user_accept);
                content = String.format(mContext.getString(R.string.user_accept_add), records.getReceiverAlias());
            } else if (records.getStatus() == 1) {// 被拒绝
                title = mContext.getString(R.string.user_refused);
                content = String.format(mContext.getString(R.string.user_refused_share), records.getReceiverAlias());
            } else if (records.getStatus() == 2) {// 停止分享
                title = mContext.getString(R.string.stop_share);
                if (records.getBatchId().startsWith("THING_SHARE")){
                    content = mContext.getString(R.string.stop_share_qr_current);
                    devices = String.format(mContext.getString(R.string.record), send_num);
                }else {
                    content = String.format(mContext.getString(R.string.stop_share_current), records.getReceiverAlias());
                }
            }
        } else {
            // The row is hidden first because rows are recycled. Only status -1 shows it again, so
            // a reused row never keeps the buttons from an earlier record.
            holder.binding.lineAccept.setVisibility(View.GONE);
            // 接受者方面
            if (records.getStatus() == -1) {
                title = mContext.getString(R.string.wait_accept);
                content = String.format(mContext.getString(R.string.wait_accept_invit), records.getInitiatorAlias());
                holder.binding.lineAccept.setVisibility(View.VISIBLE);
            } else if (records.getStatus() == 0) {
                title = mContext.getString(R.string.accepted);
                content = String.format(mContext.getString(R.string.accepted_add), records.getInitiatorAlias());
            } else if (records.getStatus() == 1) {
                title = mContext.getString(R.string.refused);
                content = String.format(mContext.getString(R.string.refused_shared), records.getInitiatorAlias());
            } else if (records.getStatus() == 2) {
                title = mContext.getString(R.string.stop_shared);
                content = String.format(mContext.getString(R.string.stop_shared_current), records.getInitiatorAlias());
            }

            // The position passed on is the one this row was bound with.
            holder.binding.tvAccept.setOnClickListener(v -> {
                if (clickListener != null){
                    clickListener.onAccept(position);
                }
            });

            holder.binding.tvRefuse.setOnClickListener(v -> {
                if (clickListener != null){
                    clickListener.onRefuse(position);
                }
            });
        }

        holder.binding.setDevices(devices);
        holder.binding.setTitle(title);
        holder.binding.setContent(content);

        holder.binding.rlShared.setOnClickListener(v -> {
            if (itemClick != null){
                itemClick.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemShareRecordsBinding binding;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the inflated
            // item_share_records view, and onBindViewHolder uses it for every field and click
            // target.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Replaces all rows with items, then sorts newest gmtModified first because Long.compare(t1,
     * t0) reverses the natural order. For example, times 5 and 9 end up in the order 9, 5.
     */
    public void AddHeaderItem(List<ShareRecords> items) {
        mDatas.clear();
        mDatas.addAll(items);
        Collections.sort(mDatas, (t0, t1) -> Long.compare(t1.getGmtModified(), t0.getGmtModified()));
        notifyDataSetChanged();
    }

    /**
     * Appends a further page and re-sorts the whole list the same way, so appended rows can land
     * anywhere by modification time.
     */
    public void AddFooterItem(List<ShareRecords> items) {
        mDatas.addAll(items);
        Collections.sort(mDatas, (t0, t1) -> Long.compare(t1.getGmtModified(), t0.getGmtModified()));
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it bypass the sorting and
     * redraw done by the add methods.
     */
    public List<ShareRecords> getmDatas() {
        return mDatas;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setItemClick(OnItemClickListener itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Callbacks for the accept and refuse buttons, which are wired only on received rows.
     */
    public interface  OnClickListener {

        void onAccept(int position);

        void onRefuse(int position);
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
