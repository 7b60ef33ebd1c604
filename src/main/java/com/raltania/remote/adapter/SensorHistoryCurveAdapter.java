/*
 * Lists sensor history readings, each with a short timestamp, a value in the unit chosen in
 * preferences, and a state label. Each reading is compared with the tempLow and tempHigh of the
 * current Temperature model, both converted to the same unit. The comparison labels the reading
 * normal, high, low or missing and colours its text to match. addData and setSensorModel only
 * store references, so the list redraws once the adapter is notified.
 */
package com.raltania.remote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raltania.remote.R;
import com.raltania.remote.model.SensorTemp;
import com.raltania.remote.model.Temperature;
import com.raltania.remote.util.PreferenceUtils;
import com.raltania.remote.util.Utils;

import java.util.List;

public class SensorHistoryCurveAdapter extends BaseAdapter {
    private List<SensorTemp> list;
    private Temperature sensorModel;
    private final Context mContext;
    private final LayoutInflater mInflater;
    private final PreferenceUtils preFerence;

    public SensorHistoryCurveAdapter(Context mContext, Temperature sensorModel) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.preFerence = PreferenceUtils.getInstance(mContext);
        this.sensorModel = sensorModel;
    }

    public void addData(List<SensorTemp> data) {
        this.list = data;
    }

    public void setSensorModel(Temperature sensorModel) {
        this.sensorModel = sensorModel;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the three text views looked up once per inflated row and stored as the row's tag.
     */
    static class ViewHolder {
        TextView time_txt, value_txt, state_txt;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_sensor_history_layout, null);
            viewHolder.time_txt = convertView.findViewById(R.id.time_txt);
            viewHolder.value_txt = convertView.findViewById(R.id.value_txt);
            viewHolder.state_txt = convertView.findViewById(R.id.state_txt);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SensorTemp model = list.get(position);

        // For a dateTime shaped like yyyy-MM-dd HH:mm:ss, this drops the first five characters of
        // the date part and keeps the first five of the time part, giving MM-dd above HH:mm.
        viewHolder.time_txt.setText(model.getDateTime().split(" ")[0].substring(5) + "\n" +
                model.getDateTime().split(" ")[1].substring(0, 5));

        // An online value of -1 marks a missing reading and shows --/--. Otherwise the raw data is
        // converted to the preferred unit and formatted by Utils.keep2, and that same text is what
        // the comparisons below parse.
        String tv = model.getOnline() == -1 ? "--/--" : Utils.keep2(Utils.tempConversion(preFerence.getTemp(), (float) model.getData()));
        viewHolder.value_txt.setText(tv);

        // Without a sensorModel there are no bounds, so the state text and the colours are not
        // set.
        if (sensorModel != null) {
            // This check must come first, because for a missing reading tv is --/--, which
            // Float.parseFloat would reject.
            if (model.getOnline() == -1) {
                viewHolder.state_txt.setText(mContext.getString(R.string.missing));
                viewHolder.state_txt.setTextColor(mContext.getResources().getColor(R.color.color_B2B2B2));
                viewHolder.value_txt.setTextColor(mContext.getResources().getColor(R.color.color_B2B2B2));
            } else {
                // The range is inclusive, so a value equal to either converted bound counts as
                // normal.
                if (Float.parseFloat(tv) >= Utils.tempConversion(preFerence.getTemp(), sensorModel.tempLow)
                        && Float.parseFloat(tv) <= Utils.tempConversion(preFerence.getTemp(), sensorModel.tempHigh)) {
                    viewHolder.state_txt.setText(mContext.getString(R.string.normal));
                    viewHolder.state_txt.setTextColor(mContext.getResources().getColor(R.color.color_E5E5E5));
                    viewHolder.value_txt.setTextColor(mContext.getResources().getColor(R.color.color_E5E5E5));
                } else if (Float.parseFloat(tv) - Utils.tempConversion(preFerence.getTemp(), sensorModel.tempHigh) > 0.5f) {
                    viewHolder.state_txt.setText(mContext.getString(R.string.high));
                    viewHolder.state_txt.setTextColor(mContext.getResources().getColor(R.color.color_EC5A64));
                    viewHolder.value_txt.setTextColor(mContext.getResources().getColor(R.color.color_EC5A64));
                } else if (Float.parseFloat(tv) - Utils.tempConversion(preFerence.getTemp(), sensorModel.tempLow) < -0.5f) {
                    viewHolder.state_txt.setText(mContext.getString(R.string.low));
                    viewHolder.state_txt.setTextColor(mContext.getResources().getColor(R.color.color_68C08E));
                    viewHolder.value_txt.setTextColor(mContext.getResources().getColor(R.color.color_68C08E));
                } else {
                    viewHolder.state_txt.setText(mContext.getString(R.string.normal));
                    viewHolder.state_txt.setTextColor(mContext.getResources().getColor(R.color.color_E5E5E5));
                    viewHolder.value_txt.setTextColor(mContext.getResources().getColor(R.color.color_E5E5E5));
                }
            }
        }
        return convertView;
    }
}
