/*
 * Date picker dialog with three wheels for year, month and day; which wheel holds which part
 * depends on whether the app language contains "cn". With "cn", binding.year is the year, options1
 * the month as numbers 1 to 12, and options2 the day. Otherwise options2 is the year, binding.year
 * the month as English names, and options1 the day. onCreate builds the lists and calls
 * initEvents, which fills the wheels; year() and day() then rebuild the days list through setDay
 * whenever the year or month changes. getDate and getDateRes read the current wheel positions back
 * out of the shared lists.
 */
package com.raltania.remote.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.raltania.remote.R;
import com.raltania.remote.databinding.DialogPlantingTimeLayoutBinding;
import com.raltania.remote.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PlantingTimeDialog extends RxDialog {
    private DialogPlantingTimeLayoutBinding binding;
    /**
     * getDate indexes these lists by wheel position, so each must hold the entries its wheel was
     * last given.
     */
    private List<Integer> years;
    private List<Object> months;
    private List<Integer> days;
    /**
     * True lays the picker out as a bottom sheet with white centre text, and false makes it full
     * screen. Only the boolean constructor sets it.
     */
    private boolean isDialog;

    public PlantingTimeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public PlantingTimeDialog(Context context) {
        super(context);
    }

    public PlantingTimeDialog(Context context, boolean isDialog) {
        super(context);
        this.isDialog = isDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_planting_time_layout, null, false);
        setContentView(binding.getRoot());
        if (isDialog) {
            getWindow().setGravity(Gravity.BOTTOM);
            binding.year.setTextColorCenter(getContext().getResources().getColor(R.color.white));
            binding.options1.setTextColorCenter(getContext().getResources().getColor(R.color.white));
            binding.options2.setTextColorCenter(getContext().getResources().getColor(R.color.white));
        } else {
            setFullScreen();
        }
        years = new ArrayList<>();
        months = new ArrayList<>();
        days = new ArrayList<>();
        initEvents();
    }

    private void initEvents() {
        if (Utils.getCurrentLanguage(getContext()).contains("cn")) {
            // The years are the last four, ending at this year. Index 3, selected below, is this year.
            for (int i = 0; i < 4; i++) {
                years.add(Calendar.getInstance().get(Calendar.YEAR) - 3 + i);
            }
            binding.year.setAdapter(new ArrayWheelAdapter(years));
            binding.year.setCyclic(false);
            for (int i = 1; i < 13; i++) {
                months.add(i);
            }
            binding.options1.setAdapter(new ArrayWheelAdapter(months));
            binding.year.setCurrentItem(3);
            binding.options1.setCurrentItem(0);
            // Seeds the day wheel for the initial year and January. month() then hooks the month
            // wheel so later month changes rebuild the days.
            year(binding.year.getCurrentItem());
            month();
            // A year change must recheck February, whose length depends on the year.
            binding.year.setOnItemSelectedListener(position -> {
                year(position);
                month();
            });
        } else {
            for (int i = 0; i < 4; i++) {
                years.add(Calendar.getInstance().get(Calendar.YEAR) - 3 + i);
            }
            // Non-cn layout: years go on options2 and the English month names on binding.year, the
            // reverse of the view names.
            binding.options2.setAdapter(new ArrayWheelAdapter(years));
            binding.options2.setCyclic(false);
            months.add("January");
            months.add("February");
            months.add("March");
            months.add("April");
            months.add("May");
            months.add("June");
            months.add("July");
            months.add("August");
            months.add("September");
            months.add("October");
            months.add("November");
            months.add("December");
            binding.year.setAdapter(new ArrayWheelAdapter(months));
            binding.options2.setCurrentItem(3);
            binding.year.setCurrentItem(0);
            year(binding.options2.getCurrentItem());
            month();
            binding.options2.setOnItemSelectedListener(position -> {
                year(position);
                month();
            });

        }
        binding.tvCancel.setOnClickListener(v -> dismiss());

    }

    /**
     * Sets the day count for the selected month, using the year at this position to decide
     * February's length; a position past the end of years does nothing. A year divisible by 4
     * counts as leap, so February gets setDay(30), giving days 1 to 29, and otherwise setDay(29),
     * giving 1 to 28. Any other month is passed to day().
     */
    private void year(int position) {
        if (years.size() > position) {
            boolean isLeft = false; //是否是闰年
            if (years.get(position) % 4 == 0) {
                isLeft = true;
            }
            if (isLeft) {
                if (Utils.getCurrentLanguage(getContext()).contains("cn")) {
                    // Month entries here are Integers, so toString then parseInt yields the month
                    // number, and 2 means February.
                    if (Integer.parseInt(months.get(binding.options1.getCurrentItem()).toString()) == 2) { //如果 2 月
                        setDay(30);
                    } else {
                        day(binding.options1.getCurrentItem());
                    }
                } else {
                    if (months.get(binding.year.getCurrentItem()).toString().equals("February")) { //如果 2 月
                        setDay(30);
                    } else {
                        day(binding.year.getCurrentItem());
                    }
                }

            } else {
                if (Utils.getCurrentLanguage(getContext()).contains("cn")) {
                    if (Integer.parseInt(months.get(binding.options1.getCurrentItem()).toString()) == 2) { //如果 2 月
                        setDay(29);
                    } else {
                        day(binding.options1.getCurrentItem());
                    }
                } else {
                    if (months.get(binding.year.getCurrentItem()).toString().equals("February")) { //如果 2 月
                        setDay(29);
                    } else {
                        day(binding.year.getCurrentItem());
                    }
                }

            }
        }
    }

    /**
     * Installs day() as the month wheel's listener, replacing any earlier one, so picking a month
     * rebuilds the days for that month.
     */
    private void month() {
        if (Utils.getCurrentLanguage(getContext()).contains("cn")) {
            binding.options1.setOnItemSelectedListener(this::day);
        } else {
            binding.year.setOnItemSelectedListener(this::day);
        }
    }

    /**
     * Maps a month position to its length by the entry's text, which covers both the numeric and
     * the English list. 31-day months call setDay(32) for days 1 to 31, and 30-day months call
     * setDay(31). February matches neither and goes to default, which hands off to year() so the
     * leap rule decides. year() then calls setDay directly, so February does not loop back here.
     */
    private void day(int positon) {
        if (months.size() > positon) {
            switch (months.get(positon).toString()) {
                case "January":
                case "March":
                case "May":
                case "July":
                case "August":
                case "October":
                case "December":
                case "1":
                case "3":
                case "5":
                case "7":
                case "8":
                case "10":
                case "12":
                    setDay(32);
                    break;
                case "April":
                case "June":
                case "September":
                case "November":
                case "4":
                case "6":
                case "9":
                case "11":
                    setDay(31);
                    break;
                default:
                    if (Utils.getCurrentLanguage(getContext()).contains("cn")) {
                        year(binding.year.getCurrentItem());
                    } else {
                        year(binding.options2.getCurrentItem());
                    }

                    break;
            }
        }
    }

    /**
     * After moving the month wheel, calls year() with the current year position so the day list
     * fits the new month.
     */
    public void setCurrentMonth(int position) {
        if (Utils.getCurrentLanguage(getContext()).contains("cn")) {
            binding.options1.setCurrentItem(position);
            year(binding.year.getCurrentItem());
        } else {
            binding.year.setCurrentItem(position);
            year(binding.options2.getCurrentItem());
        }

    }

    /**
     * Selects a day by its position in days, so position 0 is day 1. Setting the month afterwards
     * rebuilds the day wheel through setDay.
     */
    public void setCurrentDay(int position) {
        if (Utils.getCurrentLanguage(getContext()).contains("cn")) {
            binding.options2.setCurrentItem(position);
        } else {
            binding.options1.setCurrentItem(position);
        }

    }

    /**
     * Fills days with 1 to day-1, so the argument is one more than the month length: 32 gives 31
     * days. A fresh adapter puts the new list on the day wheel.
     */
    private void setDay(int day) {
        days.clear();
        for (int i = 1; i < day; i++) {
            days.add(i);
        }
        if (Utils.getCurrentLanguage(getContext()).contains("cn")) {
            binding.options2.setAdapter(new ArrayWheelAdapter(days));
        } else {
            binding.options1.setAdapter(new ArrayWheelAdapter(days));
        }
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        binding.tvDone.setOnClickListener(onClickListener);
    }

    public void setTitle(String text) {
        binding.tvName.setText(text);
    }

    //设置取消按钮颜色
    public void setCancelColor(int color) {
        binding.tvCancel.setTextColor(color);
    }

    //设置确定按钮颜色
    public void setDoneColor(int color) {
        binding.tvDone.setTextColor(color);
    }

    public void setRelativeLayoutBg(int resId) {
        binding.rlBg.setBackgroundResource(resId);
    }

    public void setLinearLayoutBg(int resId) {
        binding.lineBg.setBackgroundResource(resId);
    }

    public void setLinearLayoutMain(int resId) {
        binding.lineMain.setBackgroundResource(resId);
    }


    /**
     * Builds display text from the three wheel positions without zero padding. With month 3 and
     * day 7, the cn form is the year followed by "-3-7", and the other form is "March 7, "
     * followed by the year.
     */
    public String getDate() {
        String time = "";
        if (Utils.getCurrentLanguage(getContext()).contains("cn")) {
            time = years.get(binding.year.getCurrentItem()) + "-" + months.get(binding.options1.getCurrentItem()) + "-" + days.get(binding.options2.getCurrentItem());
        } else {
            time = months.get(binding.year.getCurrentItem()) + " " + days.get(binding.options1.getCurrentItem()) + ", " + years.get(binding.options2.getCurrentItem());
        }
        return time;
    }

    /**
     * Like getDate, but the non-cn branch returns year-month-day with a two-digit month and day,
     * so March 7 becomes the year followed by "-03-07". The cn branch gives the same unpadded text
     * as getDate.
     */
    public String getDateRes() {
        String time = "";
        if (Utils.getCurrentLanguage(getContext()).contains("cn")) {
            time = years.get(binding.year.getCurrentItem()) + "-" + months.get(binding.options1.getCurrentItem()) + "-" + days.get(binding.options2.getCurrentItem());
        } else {
            String month = "";
            switch (months.get(binding.year.getCurrentItem()).toString()) {
                case "January":
                    month = "01";
                    break;
                case "February":
                    month = "02";
                    break;
                case "March":
                    month = "03";
                    break;
                case "April":
                    month = "04";
                    break;
                case "May":
                    month = "05";
                    break;
                case "June":
                    month = "06";
                    break;
                case "July":
                    month = "07";
                    break;
                case "August":
                    month = "08";
                    break;
                case "September":
                    month = "09";
                    break;
                case "October":
                    month = "10";
                    break;
                case "November":
                    month = "11";
                    break;
                case "December":
                    month = "12";
                    break;
            }
            // Days below 10 get a leading zero, so 7 becomes "07" while 12 stays "12".
            String day = days.get(binding.options1.getCurrentItem()) + "";
            if (days.get(binding.options1.getCurrentItem()) < 10) {
                day = "0" + days.get(binding.options1.getCurrentItem());
            }
            time = years.get(binding.options2.getCurrentItem()) + "-" + month + "-" + day;
        }
        return time;
    }
}
