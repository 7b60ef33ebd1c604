package com.raltania.remote.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.raltania.remote.databinding.ItemTimePrickerBinding;
import com.raltania.remote.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Hour and minute wheels (layout item_time_pricker) for one end of a time range. Every pick is
 * reported as "HH:mm" to the time listener.
 */
public class PlanTimePrickerView extends LinearLayout {

    public interface TimeListener {
        void onTime(String time);
    }

    private final ItemTimePrickerBinding binding;
    private TimeListener timeListener;
    /** true: the wheels edit the end time; false: the start time. */
    private boolean timeFlag;

    public PlanTimePrickerView(Context context) {
        super(context);
        binding = ItemTimePrickerBinding.inflate(LayoutInflater.from(context), this, true);
        // The wheel index equals the value, index 0 being "00", so hour and minute are read
        // straight from the index.
        binding.hour.setAdapter(new ArrayWheelAdapter<>(numbers(24)));
        binding.min.setAdapter(new ArrayWheelAdapter<>(numbers(60)));
        // Either wheel turning reports the full time.
        binding.hour.setOnItemSelectedListener(index -> onPicked());
        binding.min.setOnItemSelectedListener(index -> onPicked());
    }

    /** "00" to count - 1, two digits each. */
    private static List<String> numbers(int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(String.format("%02d", i));
        }
        return list;
    }

    private void onPicked() {
        if (timeListener != null) {
            // E.g. hour index 7 and minute index 5 give "07:05".
            timeListener.onTime(String.format("%02d:%02d", binding.hour.getCurrentItem(), binding.min.getCurrentItem()));
        }
    }

    public void setCurrentItem(int hour, int minute) {
        binding.hour.setCurrentItem(hour);
        binding.min.setCurrentItem(minute);
    }

    /**
     * Set before calling setStartTime or setEndTime, since each shows a time only for its own end.
     */
    public void setTimeFlag(boolean timeFlag) {
        this.timeFlag = timeFlag;
    }

    /** Shows this time when the wheels edit the start time. */
    public void setStartTime(String time) {
        if (!timeFlag) {
            show(time);
        }
    }

    /** Shows this time when the wheels edit the end time. */
    public void setEndTime(String time) {
        if (timeFlag) {
            show(time);
        }
    }

    private void show(String time) {
        // Expects "HH:mm", e.g. "08:30" gives hour 8 and minute 30; a time without ":" or with
        // parts Utils.isNumeric rejects leaves the wheels as they are.
        String[] split = time.split(":");
        if (split.length > 1 && Utils.isNumeric(split[0]) && Utils.isNumeric(split[1])) {
            setCurrentItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
        }
    }

    public void setTimeListener(TimeListener timeListener) {
        this.timeListener = timeListener;
    }
}
