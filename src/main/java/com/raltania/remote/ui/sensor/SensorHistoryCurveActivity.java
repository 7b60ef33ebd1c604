/*
 * Shows one device's temperature history as a line chart and a reading list, for a day, a week or
 * a month at a time. Readings are kept per date in a local database. Dates missing from it are
 * fetched from the IoT timeline service one at a time, and gaps are filled with placeholder rows
 * marked offline. After a response is stored, or when a request fails, message 2 goes to mHandler,
 * which fetches the next pending date or, once none is left, reloads the rows and redraws. cutDay
 * builds the date window and the sets of dates still to fetch, while mode, pattern, lastDay,
 * dateRes and dateList are shared between the button handlers, cutDay and the handler; setXLabels,
 * setData and getMinutesCount must agree on each mode's x-index range.
 */
package com.raltania.remote.ui.sensor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.raltania.remote.R;
import com.raltania.remote.adapter.SensorHistoryCurveAdapter;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivitySensorHistoryCurveBinding;
import com.raltania.remote.db.DBHelper;
import com.raltania.remote.dialog.PlantingTimeDialog;
import com.raltania.remote.model.SensorTemp;
import com.raltania.remote.model.Temperature;
import com.raltania.remote.sdk.MyApplication;
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;
import com.raltania.remote.ui.sensor.chart.MyXAxis;
import com.raltania.remote.ui.sensor.chart.MyYAxis;
import com.raltania.remote.ui.sensor.ctrl.SensorHistoryCurveCtrl;
import com.raltania.remote.util.PreferenceUtils;
import com.raltania.remote.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SensorHistoryCurveActivity extends BaseActivity<ActivitySensorHistoryCurveBinding>
        implements OnChartValueSelectedListener, RadioGroup.OnCheckedChangeListener, SensorHistoryCurveCtrl {

    /**
     * Set to this activity in onCreate and passed to the database helper, the adapter and drawable
     * lookups that need a Context.
     */
    private Context mContext;
    /**
     * Device whose iotId keys every database query, every placeholder row and every timeline
     * request; read from the application in initEvents.
     */
    private DeviceInfoBean bean;
    /**
     * Source of the user's temperature unit setting, used both for the unit symbol in titles and
     * for converting each shown value.
     */
    private PreferenceUtils preFerence;
    /**
     * Shared Temperature instance whose tempReal, tempLow and tempHigh drive the status block, the
     * tapped-point colours and the adapter; when it is null those colour checks are skipped.
     */
    private Temperature temp;
    /**
     * Left axis kept from initChart so setData can set its range after each load; initChart runs
     * before the first setData in initEvents, so the field is set by then.
     */
    private MyYAxis leftAxis; // y坐标轴线
    /**
     * Adapter for the reading list under the chart; rendering and onValueSelected hand it rows
     * through addData and then redraw it.
     */
    private SensorHistoryCurveAdapter mAdapter;

    //数据库
    private DBHelper db;
    /**
     * Sent as pageSize with every timeline request.
     */
    private final int pageSize = 100;
    /**
     * Expected spacing between readings: a newest cached reading more than this behind now
     * triggers a top-up fetch, and gaps longer than this are filled with placeholder rows at this
     * step.
     */
    private final long interval20 = 1200000L;  //20分钟
    //用于存储数据
    private List<SensorTemp> dataAll;
    //日周月选择 0:日  1:周  2:月
    private int mode;
    //昨天 下一天标志
    private int pattern;
    //前或后几天
    private int lastDay;
    //查询时间
    private String dateRes;
    //日期
    private List<String> dateList;
    //过去查询表
    private Set<String> lastSet;
    //未来查询表
    private Set<String> nextSet;
    //临时存储分页刷新
    private Set<String> tempDate;
    //区分标志,数据覆盖使用
    private boolean lastDayFlag;

    //日,周,月 x坐标分割点
    private int label2, label3, label4, label5;

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        // The binding gets the activity both as base and as ctrl, so the layout's bound handlers
        // can reach this activity.
        binding.setBase(this);
        binding.setCtrl(this);

        mContext = this;
        // These collections are created before initEvents, which may already read dateList and
        // fill dataAll through setData or the handler.
        dataAll = new ArrayList<>();
        tempDate = new HashSet<>();
        dateList = new ArrayList<>();

        //获取单例
        temp = Temperature.getInstance();
        //开启数据库
        db = new DBHelper(mContext);
        // Opens the database once up front; later reads and inserts go through db's own methods.
        db.getReadableDatabase();

        initEvents();
    }

    @Override
    protected void initEvents() {
        //标题设置
        binding.title.setTitle(getString(R.string.temperature2));
        binding.title.flBack.setBackgroundColor(getResources().getColor(R.color.color_2E1F33));
        binding.title.ivBack.setBackgroundResource(R.mipmap.nav_btn_back_white);
        binding.title.tvTitle.setTextColor(getResources().getColor(R.color.white));
        binding.title.tvRight.setVisibility(View.VISIBLE);
        binding.title.tvRight.setTextColor(getResources().getColor(R.color.white));
        binding.title.tvRight.setText(getString(R.string.settings));

        bean = MyApplication.getInstance().getDeviceInfo();
        preFerence = PreferenceUtils.getInstance(this);
        // dateRes starts as today; the first load and the title date both use it.
        dateRes = Utils.getDate();
        binding.tvTime.setText(getString(R.string.last_date) + Utils.getEnglishMonth(dateRes));
        binding.valueTxt.setText(String.format(getString(R.string.sensors_temp), Utils.getSymbol(preFerence.getTemp())));
        binding.tvTempTitle.setText(String.format(getString(R.string.real_temp), Utils.getSymbol(preFerence.getTemp())));

        // The chart is configured before any data is loaded below, since setData writes to
        // leftAxis.
        initChart();

        //下拉刷新
        binding.refresh.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW, Color.RED);
        binding.refresh.setDistanceToTriggerSync(300); //设置手指在屏幕下拉多少距离会触发下拉刷新
        binding.refresh.setProgressViewEndTarget(true, 100);
        // Pull-to-refresh loads nothing: a background thread waits three seconds and then posts
        // message 1, which only stops the spinner on the main thread.
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        //刷新间隔
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        //发送handler消息去停止刷新特效
                        mHandler.sendEmptyMessage(1);
                    }
                }.start();
            }
        });

        //集合  单选  时间选择
        binding.group.setOnCheckedChangeListener(this);

        //传感器状态
        tempState();

        //温度条目
        mAdapter = new SensorHistoryCurveAdapter(mContext, temp);
        binding.lvTemp.setAdapter(mAdapter);

        //dateRes默认为当天
        List<SensorTemp> list = db.getData(bean.getIotId(), dateRes);
        //有数据
        if (list.size() > 0) {
            //判断
            SensorTemp sensorTemp = db.getLast(bean.getIotId(), dateRes);
            // getLast may return null, in which case nothing is loaded or drawn for today.
            if (sensorTemp != null) {
                //取数据判断
                long start = Utils.dateToStamp(sensorTemp.getDateTime());
                // Now, built from dateRes and Utils.getTime1 with seconds set to ':00', converted
                // the same way as the newest cached row's time.
                long end = Utils.dateToStamp(dateRes + " " + Utils.getTime1() + ":00");
                // If the newest cached reading is more than 20 minutes old, only the rest of the
                // day is requested, from 20 minutes after it to 23:59:59. lastDayFlag stops the
                // response from padding before its first item. Example: newest 09:00, now 10:05, a
                // gap of 65 minutes, so the request starts at 09:20.
                if ((end - start) > (interval20)) {
                    lastDayFlag = true;
                    //当天补充数据
                    getTemperatureTimeline(start + interval20, Utils.dateToStamp(dateRes + " 23:59:59"), pageSize);
                } else {
                    //完整数据  直接本地显示
                    mHandler.sendEmptyMessage(4);
                    // The cached day is up to date: message 4 closes any progress dialog, then the
                    // list and chart are drawn straight from the database rows.
                    rendering(list, dateRes);
                    //刷新图标
                    setData(list);
                }
            }
        } else {
            // Nothing cached for today, so the whole day is requested; lastDayFlag is false, so
            // the response is padded back to midnight.
            getTemperatureTimeline(Utils.dateToStamp(dateRes + " 00:00:00"), Utils.dateToStamp(dateRes + " 23:59:59"), pageSize);
        }
    }

    /**
     * 传感器状态
     */
    private void tempState() {
        // Thresholds are compared with the stored value; only the displayed number is converted to
        // the user's unit.
        if (temp != null) {
            float tempReal = Utils.tempConversion(preFerence.getTemp(), temp.tempReal);
            binding.tvRealTemp.setText(Utils.getSensorValue(tempReal, 5));
            // In range means normal, more than 0.5 above tempHigh means high, more than 0.5 below
            // tempLow means low. Example: tempHigh 30 and a reading of 30.4 match no branch, so
            // the icon and colours keep their previous state.
            if ((temp.tempReal >= temp.tempLow) && (temp.tempReal <= temp.tempHigh)) {
                binding.ivTemp.setBackgroundResource(R.mipmap.icon_temp);
                binding.tvNormal.setText(getString(R.string.normal));
                binding.tvNormal.setTextColor(getResources().getColor(R.color.color_E5E5E5));
                binding.tvRealTemp.setTextColor(getResources().getColor(R.color.color_E5E5E5));
                binding.tvTempTitle.setTextColor(getResources().getColor(R.color.color_E5E5E5));
            } else if ((temp.tempReal - temp.tempHigh) > 0.5) {
                binding.ivTemp.setBackgroundResource(R.mipmap.icon_temp_high);
                binding.tvNormal.setText(getString(R.string.high));
                binding.tvNormal.setTextColor(getResources().getColor(R.color.color_EC5A64));
                binding.tvRealTemp.setTextColor(getResources().getColor(R.color.color_EC5A64));
                binding.tvTempTitle.setTextColor(getResources().getColor(R.color.color_EC5A64));
            } else if ((temp.tempReal - temp.tempLow) < -0.5) {
                binding.ivTemp.setBackgroundResource(R.mipmap.icon_temp_low);
                binding.tvNormal.setText(getString(R.string.low));
                binding.tvNormal.setTextColor(getResources().getColor(R.color.color_68C08E));
                binding.tvRealTemp.setTextColor(getResources().getColor(R.color.color_68C08E));
                binding.tvTempTitle.setTextColor(getResources().getColor(R.color.color_68C08E));
            }
        }
    }

    /**
     * 设置
     */
    @Override
    public void right() {
        // Opens the settings screen under request code 107, which onActivityResult checks before
        // refreshing thresholds.
        startActivityForResult("SensorTempSet", 107);
    }

    /**
     * 当前日期
     */
    @Override
    public void time() {
        // Today's date is split on dashes, so index 1 is the month and index 2 the day used to
        // preselect the dialog.
        String[] split = Utils.getDate().split("-");
        PlantingTimeDialog dialog = new PlantingTimeDialog(this, true);
        dialog.show();
        dialog.setTitle("");
        dialog.setCancelColor(getResources().getColor(R.color.white));
        dialog.setDoneColor(getResources().getColor(R.color.color_BBE46A));
        dialog.setRelativeLayoutBg(R.color.transparent);
        dialog.setLinearLayoutBg(R.color.color_2E1F33);
        dialog.setLinearLayoutMain(R.drawable.bg_corners_left16_right16_solid_2e1f33);
        //参数1：月  参数2：日
        dialog.setCurrentMonth(Integer.parseInt(split[1]) - 1);
        dialog.setCurrentDay(Integer.parseInt(split[2]) - 1);
        dialog.setOnClickListener(view -> {
            dateRes = dialog.getDateRes();
            // Picking today hides the next arrow because no later range exists.
            if (dateRes.equals(Utils.getDate())) {
                binding.ivNext.setVisibility(View.INVISIBLE);
            } else {
                binding.ivNext.setVisibility(View.VISIBLE);
            }
            // One day is added because cutDay with pattern 0 steps back a day before recording
            // each date. Starting from the picked date plus one, the window therefore ends on the
            // picked date. Example: picking the 10th in week mode sets dateRes to the 11th and
            // yields the 4th to the 10th.
            dateRes = Utils.setDate(1, dateRes);
            binding.lineTempHelp.setVisibility(View.GONE);
            // pattern 0 and a positive lastDay of 1, 7 or 30 by mode are what cutDay receives when
            // message 5 arrives.
            pattern = 0;
            lastDay = 1;
            if (mode == 1) {
                lastDay = 7;
            } else if (mode == 2) {
                lastDay = 30;
            }
            // Message 3 shows the progress dialog now; message 5 runs cutDay and initChart half a
            // second later.
            mHandler.sendEmptyMessage(3);
            //等待时间
            mHandler.sendEmptyMessageDelayed(5, 500l);
            dialog.dismiss();
        });
    }

    /**
     * 前一天
     */
    @Override
    public void last() {
        mHandler.sendEmptyMessage(3);
        // lastDay is stored as negative for the backward step, but cutDay gets its absolute value,
        // so the window length is still 1, 7 or 30 days.
        if (mode == 0) {
            lastDay = -1;
        } else if (mode == 1) {
            lastDay = -7;
        } else if (mode == 2) {
            lastDay = -30;
        }
        pattern = 0;
        // Stepping back starts from the earliest date of the current window, so the new window
        // ends the day before it. Example: a week of the 8th to the 14th becomes the 1st to the
        // 7th.
        if (dateList.size() > 0) {
            dateRes = dateList.get(0);
        }
        binding.ivNext.setVisibility(View.VISIBLE);
        cutDay(Math.abs(lastDay), pattern);
        // initChart runs after cutDay has filled dateList, because setXLabels reads it for the
        // date labels.
        initChart();
    }

    /**
     * 下一天
     */
    @Override
    public void next() {
        mHandler.sendEmptyMessage(3);
        binding.ivNext.setVisibility(View.VISIBLE);
        if (mode == 0) {
            lastDay = 1;
        } else if (mode == 1) {
            lastDay = 7;
        } else if (mode == 2) {
            lastDay = 30;
        }
        pattern = 1;
        // Stepping forward starts from the latest date shown, and cutDay with pattern 1 adds a day
        // before recording each date, so the new window begins the day after it.
        if (dateList.size() > 0) {
            dateRes = dateList.get(dateList.size() - 1);
        }
        cutDay(lastDay, pattern);
        initChart();
        // Reaching today hides the next arrow and sets lastDay to 0.
        if (dateRes.equals(Utils.getDate())) {
            lastDay = 0;
            binding.ivNext.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 折线图初始化
     */
    private void initChart() {
        // Re-run on every range change so the x labels follow the current mode and dateList.
        binding.lineChart.setOnChartValueSelectedListener(this);

        //不覆盖背景
        binding.lineChart.setDrawGridBackground(false);
        //可以触摸
        binding.lineChart.setTouchEnabled(true);
        //x轴不可缩放
        binding.lineChart.setScaleEnabled(false);
        binding.lineChart.setPinchZoom(true);

        binding.lineChart.setDescription(null);
        binding.lineChart.setNoDataText("");
        binding.lineChart.setNoDataTextDescription("");

        //设置XY轴上的标签字体大小
        MyXAxis xAxis = binding.lineChart.getXAxis();
        //设置x轴的值
        xAxis.setTextSize(9f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        // Colour 0 is fully transparent in ARGB, so grid lines are not visible; the same holds for
        // the left axis below.
        xAxis.setGridColor(0);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#555555"));
        // Labels come from a sparse index map, so only the chosen x positions get text.
        xAxis.setXLabels(setXLabels());

        //设置右侧坐标轴线
        MyYAxis rightAxis = binding.lineChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setEnabled(false);

        //y轴
        leftAxis = binding.lineChart.getAxisLeft();
        leftAxis.setGranularityEnabled(true);
        leftAxis.setGridColor(0);
        leftAxis.setTextColor(Color.parseColor("#555555"));

        //获取此图表的图例
        Legend l = binding.lineChart.getLegend();
        //隐藏图例显示
        l.setCustom(new int[]{0}, new String[]{""});
        // The custom legend pairs colour 0 with an empty label, so nothing visible is drawn for
        // it.
        l.setForm(Legend.LegendForm.LINE);

        binding.lineChart.invalidate();
    }

    /**
     * 设置X轴显示
     */
    private SparseArray<String> setXLabels() {
        // Keys are x indexes into the fixed slot range from getMinutesCount. label5, the last
        // labelled index, is also the highest entry index setData keeps.
        SparseArray<String> x = new SparseArray<>();
        // Day mode spreads five time-of-day labels over indexes 0 to 75.
        if (mode == 0) {
            label2 = 18;
            label3 = 37;
            label4 = 56;
            label5 = 75;
            x.put(0, "00:00");
            x.put(label2, "06:00");
            x.put(label3, "12:00");
            x.put(label4, "18:00");
            x.put(label5, "24:00");
        } else if (mode == 1) {
            // With at least seven dates, each date of the week labels its own index, with its
            // first five characters dropped so the year part is gone. Otherwise the five
            // time-of-day labels are spread over indexes 0 to 505.
            if (dateList.size() > 6) {
                label5 = 505;
                x.put(0, dateList.get(0).substring(5));
                x.put(89, dateList.get(1).substring(5));
                x.put(169, dateList.get(2).substring(5));
                x.put(253, dateList.get(3).substring(5));
                x.put(337, dateList.get(4).substring(5));
                x.put(411, dateList.get(5).substring(5));
                x.put(label5, dateList.get(6).substring(5));
            } else {
                label2 = 126;
                label3 = 253;
                label4 = 379;
                label5 = 505;
                x.put(0, "00:00");
                x.put(label2, "06:00");
                x.put(label3, "12:00");
                x.put(label4, "18:00");
                x.put(label5, "24:00");
            }
        } else {
            // Month mode labels indexes 0 to 2162. With 30 or more dates they show the window's
            // 1st, 8th, 16th, 23rd and last dates; otherwise they show the time-of-day labels.
            label2 = 540;
            label3 = 1081;
            label4 = 1622;
            label5 = 2162;

            if (dateList.size() > 29) {
                x.put(0, dateList.get(0).substring(5));
                x.put(label2, dateList.get(7).substring(5));
                x.put(label3, dateList.get(15).substring(5));
                x.put(label4, dateList.get(22).substring(5));
                x.put(label5, dateList.get(dateList.size() - 1).substring(5));
            } else {
                x.put(0, "00:00");
                x.put(label2, "06:00");
                x.put(label3, "12:00");
                x.put(label4, "18:00");
                x.put(label5, "24:00");
            }
        }
        return x;
    }

    /**
     * 点选值
     */
    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        // Tapping data set 0 shows the help box; any other set index hides it.
        if (h.getDataSetIndex() == 0) {
            if (binding.lineTempHelp.getVisibility() == View.GONE) {
                binding.lineTempHelp.setVisibility(View.VISIBLE);
            }
        } else {
            binding.lineTempHelp.setVisibility(View.GONE);
        }
        // The tapped x index is a position in dataAll, whose rows setData sorted in the same order
        // it used to build the entries. The date and time parts are cut to MM-dd and HH:mm and
        // shown on two lines.
        if (dataAll.size() > h.getXIndex()) {
            String dateTime1 = dataAll.get(h.getXIndex()).getDateTime().split(" ")[0].substring(5);
            String dateTime2 = dataAll.get(h.getXIndex()).getDateTime().split(" ")[1].substring(0, 5);
            String dateTime = dateTime1 + "\n" + dateTime2;
            binding.tvHelpTime.setText(dateTime);
        }

        // Week and month views refill the list with every row sharing the tapped row's date,
        // sorted by HH:mm, so the list follows the tapped day.
        if (mode == 1 || mode == 2) {
            List<SensorTemp> listData = new ArrayList<>();
            for (SensorTemp temp : dataAll) {
                if (dataAll.size() > h.getXIndex()) {
                    if (temp.getModifytime().equals(dataAll.get(h.getXIndex()).getModifytime())) {
                        listData.add(temp);
                    }
                }
            }
            Collections.sort(listData, (lhs, rhs) -> lhs.getDateTime().split(" ")[1].substring(0, 5).compareTo(rhs.getDateTime().split(" ")[1].substring(0, 5)));
            mAdapter.addData(listData);
            mAdapter.notifyDataSetChanged();
        }

        // Without thresholds the help value and state cannot be coloured.
        if (temp == null) {
            return;
        }
        SensorTemp sensorTemp = dataAll.get(h.getXIndex());
        // Rows with online -1 are the placeholders inserted for missing readings, so they show
        // dashes and the missing label.
        if (sensorTemp.getOnline() == -1) { //无数据
            binding.tvHelpTemp.setText("--/--");
            binding.tvHelpNormal.setText(mContext.getString(R.string.missing));
            binding.tvHelpTemp.setTextColor(mContext.getResources().getColor(R.color.color_B2B2B2));
            binding.tvHelpNormal.setTextColor(mContext.getResources().getColor(R.color.color_B2B2B2));
        } else {
            binding.tvHelpTemp.setText(Utils.keep2(Utils.tempConversion(preFerence.getTemp(), h.getValue())));  //保留两位小数
            // Same bands as tempState, compared with the raw chart value. A value up to 0.5 beyond
            // either limit falls to the last branch and counts as normal.
            if ((h.getValue() >= temp.tempLow) && (h.getValue() <= temp.tempHigh)) {
                binding.tvHelpNormal.setText(getString(R.string.normal));
                binding.tvHelpTemp.setTextColor(getResources().getColor(R.color.color_E5E5E5));
                binding.tvHelpNormal.setTextColor(getResources().getColor(R.color.color_E5E5E5));
            } else if ((h.getValue() - temp.tempHigh) > 0.5) {
                binding.tvHelpNormal.setText(getString(R.string.high));
                binding.tvHelpTemp.setTextColor(getResources().getColor(R.color.color_EC5A64));
                binding.tvHelpNormal.setTextColor(getResources().getColor(R.color.color_EC5A64));
            } else if ((h.getValue() - temp.tempLow) < -0.5) {
                binding.tvHelpNormal.setText(getString(R.string.low));
                binding.tvHelpTemp.setTextColor(getResources().getColor(R.color.color_68C08E));
                binding.tvHelpNormal.setTextColor(getResources().getColor(R.color.color_68C08E));
            } else {
                binding.tvHelpNormal.setText(getString(R.string.normal));
                binding.tvHelpTemp.setTextColor(getResources().getColor(R.color.color_E5E5E5));
                binding.tvHelpNormal.setTextColor(getResources().getColor(R.color.color_E5E5E5));
            }
        }

    }

    @Override
    public void onNothingSelected() {
        // Only logs; the help box keeps its last content.
        Utils.E("--------------");
    }

    /**
     * 设置图表值
     */
    private void setData(List<SensorTemp> listData) {
        // dataAll becomes this very list, so later taps index the same sorted rows the entries
        // were built from.
        dataAll = listData;
        if (mode == 1 || mode == 2) {
            // Week and month sort by date only. The sort is stable, so rows of one day keep their
            // earlier relative order; day mode sorts by HH:mm instead.
            Collections.sort(dataAll, (lhs, rhs) -> lhs.getModifytime().compareTo(rhs.getModifytime()));
        } else {
            Collections.sort(listData, (lhs, rhs) -> lhs.getDateTime().split(" ")[1].substring(0, 5).compareTo(rhs.getDateTime().split(" ")[1].substring(0, 5)));
        }

        binding.lineChart.clear();
        binding.lineChart.setData(null);

        if (mode == 0) {
            // label5 is set from the mode here as well, so the entry cap matches the mode even if
            // setXLabels last ran under another mode.
            label5 = 75;
        } else if (mode == 1) {
            label5 = 505;
        } else {
            label5 = 2162;
        }

        ArrayList<Entry> yVals = new ArrayList<>();
        // Entries take the list index as x, so point i lines up with dataAll.get(i), and indexes
        // beyond label5 are dropped. Example: in day mode a list of 80 rows keeps indexes 0 to 75.
        for (int i = 0; i < listData.size(); i++) {
            if (i <= label5) {  //保持长度一致
                Entry entry = new Entry(Float.parseFloat(Utils.getSensorValue(listData.get(i).getData(), 5)), i);
                yVals.add(entry);
            }
        }

        binding.lineChart.setVisibility(View.VISIBLE);

        //创建一个数据集,并给它一个类型
        LineDataSet set1 = new LineDataSet(yVals, "");
        set1.setDrawValues(false); // 不画点对应的文字
        set1.setColor(getResources().getColor(R.color.color_BBE46A));
        set1.setLineWidth(3f);
        set1.setValueTextColor(Color.TRANSPARENT);
        set1.setDrawFilled(true);  //填充
        set1.setDrawCircles(false); //是否圆圈
        set1.setHighLightColor(getResources().getColor(R.color.color_BBE46A));//画十字线的y轴直线颜色
        set1.setHighlightLineWidth(1f);
        set1.setDrawHorizontalHighlightIndicator(false); //不显示高光指定区域的水平线
        //设置渐变效果
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_chart_gradient);
            set1.setFillDrawable(drawable);
        } else {
            set1.setFillColor(getResources().getColor(R.color.color_BBE46A));
        }

        // The maximum is taken over every row's data value, placeholders included.
        float max = 0;
        float min = 0;
        for (int i = 0; i < listData.size(); i++) {
            if (i == 0) {
                max = (float) (listData.get(i).getData());
                min = (float) (listData.get(i).getData());
            } else {
                if (max < listData.get(i).getData()) {
                    max = (float) (listData.get(i).getData());
                }
                if (min > listData.get(i).getData()) {
                    min = (float) (listData.get(i).getData());
                }
            }
        }

        // The y axis runs from 0 to 1.5 times the largest value. Example: a peak of 24 gives a top
        // of 36; a maximum of 0 becomes 1, giving a top of 1.5.
        if (max == 0)
            max = 1;
        float v = max * 1.5f;
        leftAxis.setAxisMaxValue(v);
        leftAxis.setAxisMinValue(0);

        //创建一个数据集的数据对象
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); //添加数据集
        // The x-value array from getMinutesCount sets the axis width, so a partly filled range
        // still spans the whole day, week or month.
        LineData data = new LineData(getMinutesCount(), dataSets);
        binding.lineChart.setData(data);
        //更新数据
        binding.lineChart.notifyDataSetChanged();
    }

    /**
     * 固定长度
     */
    public String[] getMinutesCount() {
        // Each array's length sets the number of x slots per mode; its elements stay null, so the
        // slots carry no text. The day length of 76 covers indexes 0 to 75, the last labelled
        // index.
        if (mode == 0) {
            return new String[76];
        } else if (mode == 1) {
            return new String[510];
        }
        return new String[2170];
    }

    /**
     * 服务器拉数据
     *
     * @param pageSize //每页显示数量
     */
    private void getTemperatureTimeline(long start, long end, int pageSize) {
        // start and end are timestamps as returned by Utils.dateToStamp, in the same unit
        // interval20 is added to elsewhere in this class.
        HashMap<String, Object> params = new HashMap<>();
        params.put("identifier", "Temperature");
        params.put("start", start);
        params.put("end", end);
        params.put("pageSize", pageSize);
        params.put("ordered", true);
        params.put("iotId", bean.getIotId());

        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setPath("/thing/property/timeline/get")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        // Only one request is sent per date; whatever comes back is written to the database before
        // the handler reads it.
        new IoTAPIClientFactory().getClient().send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // Posts message 2 for the requested day even though nothing was stored, so the
                // handler still moves on to the next pending date.
                Utils.I("onFailure");
                Message message = new Message();
                message.what = 2;
                message.obj = Utils.stampToDate(start).split(" ")[0];
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(IoTRequest ioRequest, IoTResponse response) {
                //返回值是否成功
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    //获取真实数据
                    if (response.getCode() == 200) {
                        // Only a 200 response whose data is a JSONObject is stored; every other
                        // path returns without posting message 2.
                        Object data = response.getData();     //返回数据
                        if (data == null) {
                            return;
                        }
                        if (!(data instanceof JSONObject)) {
                            return;
                        }
                        JSONObject jsonObject = (JSONObject) data;
                        try {
                            String dateTime = "";
                            // Each item becomes a stored row, and placeholder rows with online -1
                            // are inserted for gaps of more than 20 minutes before, between and
                            // after items.
                            if (jsonObject.has("items")) {  //当此日期数据存在
                                JSONArray items = jsonObject.getJSONArray("items");
                                int size = items.length();
                                for (int i = 0; i < size; i++) {
                                    SensorTemp sensorTemp = new SensorTemp();
                                    JSONObject item = items.getJSONObject(i);
                                    //填充数据
                                    if (!lastDayFlag) {
                                        //往前数据补齐
                                        if (i == 0) {
                                            // The first item is padded back to midnight at
                                            // 20-minute steps. Example: a first reading at 01:00
                                            // gives num 3 and placeholders at 00:40, 00:20 and
                                            // 00:00.
                                            dateTime = Utils.stampToDate(start).split(" ")[0];
                                            long time = Utils.dateToStamp(dateTime + " 00:00:00");
                                            long modifytime = item.getLong("modifytime");

                                            //时间数据长度
                                            long num = (modifytime - time) / interval20;
                                            for (int j = 0; j < num; j++) {
                                                SensorTemp temp = new SensorTemp();
                                                temp.setIotid(bean.getIotId());
                                                temp.setData(-999);
                                                temp.setOnline(-1);

                                                long modifytime1 = modifytime - ((j + 1) * interval20);
                                                String dateTime1 = Utils.stampToDate(modifytime1);
                                                temp.setModifytime(dateTime1.split(" ")[0]);
                                                temp.setDateTime(dateTime1);
                                                temp.setProperty("Temperature");
                                                temp.setBatchId("0");
                                                temp.setTimestamp(j);

                                                db.insertData(temp);
                                            }
                                        } else if (items.length() - 1 == i) {  //往后数据补齐
                                            // The last item is padded forward toward 23:59 unless
                                            // the day is today. Example: a last reading at 22:00
                                            // gives (119 - 20) / 20 minutes, truncated to 4, so
                                            // placeholders at 22:20, 22:40, 23:00 and 23:20. As an
                                            // else-if, a one-item response gets only the backward
                                            // padding.
                                            dateTime = Utils.stampToDate(end).split(" ")[0];
                                            if (!Utils.getDate().equals(dateTime)) {
                                                long time = Utils.dateToStamp(dateTime + " 23:59:00");
                                                long modifytime = item.getLong("modifytime");

                                                //时间数据长度
                                                long num = (time - modifytime - interval20) / interval20;
                                                for (int j = 0; j < num; j++) {
                                                    SensorTemp temp = new SensorTemp();
                                                    temp.setIotid(bean.getIotId());
                                                    temp.setData(-999);
                                                    temp.setOnline(-1);

                                                    long modifytime1 = modifytime + ((j + 1) * interval20);
                                                    String dateTime1 = Utils.stampToDate(modifytime1);
                                                    temp.setModifytime(dateTime1.split(" ")[0]);
                                                    temp.setDateTime(dateTime1);
                                                    temp.setProperty("Temperature");
                                                    temp.setBatchId("0");
                                                    temp.setTimestamp(j);

                                                    db.insertData(temp);
                                                }
                                            }
                                        }
                                    }
                                    // Cleared after the first item, so a top-up request skips only
                                    // the padding before its first item; its last item can still
                                    // be padded forward.
                                    lastDayFlag = false;

                                    //中间丢失补齐
                                    if (i + 1 < items.length()) {
                                        // Pads the gap between this item and the next. Example:
                                        // readings at 10:00 and 11:00 give (60 - 20) / 20 = 2, so
                                        // placeholders at 10:20 and 10:40; a 30-minute gap gives
                                        // 0.
                                        JSONObject item1 = items.getJSONObject(i + 1);
                                        //时间数据长度
                                        long num = (item1.getLong("modifytime") - item.getLong("modifytime") - interval20) / interval20;
                                        for (int j = 0; j < num; j++) {
                                            SensorTemp temp = new SensorTemp();
                                            temp.setIotid(bean.getIotId());
                                            // These gap rows set no data value, unlike the edge
                                            // padding, which stores -999.
                                            temp.setOnline(-1);

                                            long modifytime = item.getLong("modifytime");
                                            String dateTime1 = Utils.stampToDate(modifytime + ((j + 1) * interval20));
                                            temp.setModifytime(dateTime1.split(" ")[0]);
                                            temp.setDateTime(Utils.stampToDate(item.getLong("modifytime") + ((j + 1) * interval20)));
                                            temp.setProperty("Temperature");
                                            temp.setBatchId("0");
                                            temp.setTimestamp(j);

                                            db.insertData(temp);
                                        }
                                    }

                                    // The real row's modifytime holds only the date part, the key
                                    // that rendering and onValueSelected match on, and its full
                                    // date-time comes from the same stamp.
                                    sensorTemp.setIotid(item.getString("iotid"));
                                    sensorTemp.setData(item.getDouble("data"));
                                    dateTime = Utils.stampToDate(item.getLong("modifytime"));
                                    sensorTemp.setModifytime(dateTime.split(" ")[0]);
                                    sensorTemp.setDateTime(Utils.stampToDate(item.getLong("modifytime")));
                                    sensorTemp.setProperty(item.getString("property"));

                                    //有些值为空
                                    if (item.has("batchId")) {
                                        sensorTemp.setBatchId(item.getString("batchId"));
                                    }
                                    sensorTemp.setTimestamp(item.getLong("timestamp"));

                                    //数据入库
                                    db.insertData(sensorTemp);
                                }
                            } else { //此日期不存在  补齐数据
                                // No items: the day gets 72 placeholder rows only if the database
                                // holds nothing for it and it is not today, so an empty today is
                                // never padded.
                                lastDayFlag = false;
                                //初始化隐藏
                                binding.lineTempHelp.setVisibility(View.GONE);
                                dateTime = Utils.stampToDate(start).split(" ")[0];
                                if (db.getCount(bean.getIotId(), dateTime) <= 0 && !dateTime.equals(Utils.getDate())) {
                                    // Each slot is i times 20 minutes after midnight, so i = 4 is
                                    // the slot 80 minutes in.
                                    for (int i = 0; i < 72; i++) {  //24h * 3 = 72条数据
                                        SensorTemp sensorTemp = new SensorTemp();
                                        sensorTemp.setIotid(bean.getIotId());
                                        sensorTemp.setOnline(-1);
                                        String time = Utils.secToTime(i * 20 * 60);
                                        // Both fields go through dateToStamp and stampToDate, so
                                        // they are written by the same formatter as real rows.
                                        sensorTemp.setModifytime(Utils.stampToDate(Utils.dateToStamp(dateTime + " " + time)).split(" ")[0]);
                                        sensorTemp.setDateTime(Utils.stampToDate(Utils.dateToStamp(dateTime + " " + time)));
                                        sensorTemp.setProperty("Temperature");
                                        sensorTemp.setBatchId("0");
                                        sensorTemp.setTimestamp(i);

                                        db.insertData(sensorTemp);
                                    }
                                }
                            }

                            // The message carries the requested day, taken from start rather than
                            // from the items, so it matches the entry held in lastSet or nextSet.
                            Message message = new Message();
                            message.what = 2;
                            message.obj = Utils.stampToDate(start).split(" ")[0];

                            mHandler.sendMessage(message);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * 截断
     *
     * @param data    截断长度
     * @param pattern 0:往前  1:往后
     */
    private void cutDay(int data, int pattern) {
        // Clears the shown rows, the help box and the date window before rebuilding them.
        dataAll.clear();
        binding.lineTempHelp.setVisibility(View.GONE);
        dateList.clear();
        // Backward: each step moves dateRes one day earlier before recording it, so the window
        // ends the day before the starting dateRes. Example: starting from the 11th with data 7
        // gives the 10th down to the 4th.
        if (pattern == 0) {
            if (nextSet != null) {
                nextSet.clear();
            }
            lastSet = new HashSet<>();
            for (int i = 0; i < data; i++) {
                dateRes = Utils.setDate(-1, dateRes);
                dateList.add(dateRes);
                // Dates with cached rows are merged into dataAll at once; the others are queued in
                // lastSet for fetching.
                List<SensorTemp> dataList = db.getData(bean.getIotId(), dateRes);
                if (dataList.size() > 0) {
                    dataAll.addAll(dataList);
                    Collections.sort(dataAll, (lhs, rhs) -> lhs.getDateTime().compareTo(rhs.getDateTime()));
                } else {
                    lastSet.add(dateRes);
                }
            }

            //排序
            Collections.sort(dateList);
            // The local dateRes shadows the field; it is the latest date of the window, shown in
            // the title.
            String dateRes = dateList.get(dateList.size() - 1);
            binding.tvTime.setText(getString(R.string.last_date) + Utils.getEnglishMonth(dateRes));

            // Only one date is fetched here. Message 2 chains the rest of lastSet, and drawing
            // waits until the set is empty.
            if (lastSet.size() > 0) {
                Iterator<String> it = lastSet.iterator();
                if (it.hasNext()) {
                    String dateRes1 = it.next();
                    getTemperatureTimeline(Utils.dateToStamp(dateRes1 + " 00:00:00"), Utils.dateToStamp(dateRes1 + " 23:59:59"), pageSize);
                }
            } else {
                // Every date was cached, so the list and chart are drawn right away and message 4
                // closes the dialog.
                rendering(dataAll, dateRes);
                //刷新图表
                setData(dataAll);
                mHandler.sendEmptyMessage(4);
            }
        } else {
            if (lastSet != null) {
                lastSet.clear();
            }
            // Forward: each step moves dateRes one day later before recording it, and the walk
            // stops at today.
            nextSet = new HashSet<>();
            for (int i = 0; i < data; i++) {
                dateRes = Utils.setDate(1, dateRes);
                dateList.add(dateRes);
                if (!dateRes.equals(Utils.getDate())) {
                    List<SensorTemp> temps = db.getData(bean.getIotId(), dateRes);
                    if (temps.size() > 0) {
                        dataAll.addAll(temps);
                        sort(dataAll);
                    } else {
                        nextSet.add(dateRes);
                    }
                } else {
                    // Reaching today ends the forward walk. Any days still left are taken from
                    // before the earliest date, keeping the window length. Example: data 7
                    // starting three days before today records day -2, day -1 and today, leaves 4,
                    // and adds days -3 to -6.
                    dateRes = Utils.getDate();
                    int last = data - (i + 1);
                    if (last > 0) {
                        List<SensorTemp> temps1 = db.getData(bean.getIotId(), dateRes);
                        if (temps1.size() > 0) {
                            dataAll.addAll(temps1);
                        } else {
                            nextSet.add(dateRes);
                        }

                        dateRes = dateList.get(0);
                        for (int j = 0; j < last; j++) {
                            dateRes = Utils.setDate(-1, dateRes);
                            dateList.add(dateRes);
                            List<SensorTemp> list = db.getData(bean.getIotId(), dateRes);
                            if (list.size() > 0) {
                                dataAll.addAll(list);
                                sort(dataAll);
                            } else {
                                nextSet.add(dateRes);
                            }
                        }
                    } else {
                        List<SensorTemp> temps1 = db.getData(bean.getIotId(), dateRes);
                        if (temps1.size() > 0) {
                            dataAll.addAll(temps1);
                            sort(dataAll);
                        } else {
                            nextSet.add(dateRes);
                        }
                    }
                    break;
                }
            }

            //排序
            Collections.sort(dateList);
            String dateRes = dateList.get(dateList.size() - 1);
            binding.tvTime.setText(getString(R.string.last_date) + Utils.getEnglishMonth(dateRes));
            // A window ending on today hides the next arrow and resets lastDay to 0.
            if (dateRes.equals(Utils.getDate())) {
                lastDay = 0;
                binding.ivNext.setVisibility(View.INVISIBLE);
            }

            // Unlike the backward branch, the chart is drawn and message 4 sent even when a fetch
            // has just started; the handler draws again once the fetches finish.
            if (nextSet.size() > 0) {
                Iterator<String> it = nextSet.iterator();
                if (it.hasNext()) {
                    String dateRes1 = it.next();
                    getTemperatureTimeline(Utils.dateToStamp(dateRes1 + " 00:00:00"), Utils.dateToStamp(dateRes1 + " 23:59:59"), pageSize);
                }
            } else {
                rendering(dataAll, dateRes);
            }
            //刷新图表
            setData(dataAll);
            mHandler.sendEmptyMessage(4);
        }
    }

    /**
     * 排序
     */
    private void sort(List<SensorTemp> data) {
        Collections.sort(data, (lhs, rhs) -> lhs.getDateTime().compareTo(rhs.getDateTime()));
    }

    /**
     * 底部数据展示
     */
    private void rendering(List<SensorTemp> data, String dateRes) {
        // Keeps only rows whose date equals dateRes, so the list shows a single day sorted by
        // HH:mm even when the chart spans a week or month.
        List<SensorTemp> temps = new ArrayList<>();
        for (SensorTemp temp : data) {
            if (temp.getModifytime().equals(dateRes)) {
                temps.add(temp);
            }
        }
        Collections.sort(temps, (lhs, rhs) -> lhs.getDateTime().split(" ")[1].substring(0, 5).compareTo(rhs.getDateTime().split(" ")[1].substring(0, 5)));
        mAdapter.addData(temps);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        //只处理用户点击
        View view = radioGroup.findViewById(i);
        // isPressed separates user taps from programmatic setChecked calls; those, and a missing
        // view, fall to the else branch.
        if (view != null && view.isPressed()) {
            switch (i) {
                case R.id.rb_day:   //日
                    //等待
                    mHandler.sendEmptyMessage(3);
                    binding.rbDay.setTextColor(getResources().getColor(R.color.white));
                    binding.rbWeek.setTextColor(getResources().getColor(R.color.color_999));
                    binding.rbMonth.setTextColor(getResources().getColor(R.color.color_999));
                    mode = 0;
                    pattern = 0;
                    lastDay = 1;
                    // The new window ends on the latest date already shown: one day is added
                    // because cutDay with pattern 0 steps back before recording. With no window
                    // yet, it ends on the current dateRes.
                    if (dateList.size() > 0) {
                        dateRes = dateList.get(dateList.size() - 1);
                        dateRes = Utils.setDate(1, dateRes);
                    } else {
                        dateRes = Utils.setDate(1, dateRes);
                    }
                    // The start point lies past today only when the window will end on today, so
                    // the next arrow is hidden then.
                    if (dateRes.compareTo(Utils.getDate()) > 0) {
                        binding.ivNext.setVisibility(View.INVISIBLE);
                    } else {
                        binding.ivNext.setVisibility(View.VISIBLE);
                    }
                    // Day mode runs cutDay at once; week and month wait 500 ms for message 5.
                    cutDay(1, pattern);
                    initChart();
                    break;
                case R.id.rb_week:  //周
                    //等待
                    mHandler.sendEmptyMessage(3);
                    binding.rbDay.setTextColor(getResources().getColor(R.color.color_999));
                    binding.rbWeek.setTextColor(getResources().getColor(R.color.white));
                    binding.rbMonth.setTextColor(getResources().getColor(R.color.color_999));
                    mode = 1;
                    pattern = 0;
                    lastDay = 7;
                    if (dateList.size() > 0) {
                        dateRes = dateList.get(dateList.size() - 1);
                        dateRes = Utils.setDate(1, dateRes);
                    } else {
                        dateRes = Utils.setDate(1, dateRes);
                    }
                    if (dateRes.compareTo(Utils.getDate()) > 0) {
                        binding.ivNext.setVisibility(View.INVISIBLE);
                    } else {
                        binding.ivNext.setVisibility(View.VISIBLE);
                    }
                    //等待时间
                    mHandler.sendEmptyMessageDelayed(5, 500l);
                    break;
                case R.id.rb_month: //月
                    //等待
                    showProgressDialog(this, 0);
                    binding.rbDay.setTextColor(getResources().getColor(R.color.color_999));
                    binding.rbWeek.setTextColor(getResources().getColor(R.color.color_999));
                    binding.rbMonth.setTextColor(getResources().getColor(R.color.white));
                    mode = 2;
                    pattern = 0;
                    lastDay = 30;
                    if (dateList.size() > 0) {
                        dateRes = dateList.get(dateList.size() - 1);
                        dateRes = Utils.setDate(1, dateRes);
                    } else {
                        dateRes = Utils.setDate(1, dateRes);
                    }
                    if (dateRes.compareTo(Utils.getDate()) > 0) {
                        binding.ivNext.setVisibility(View.INVISIBLE);
                    } else {
                        binding.ivNext.setVisibility(View.VISIBLE);
                    }

                    //等待时间
                    mHandler.sendEmptyMessageDelayed(5, 500l);
                    break;
            }
        } else { //初始化默认
            // Default branch: selects day mode and resets state; lastDay 0 makes a later message 2
            // with pattern 0 reload today's rows.
            binding.rbDay.setChecked(true);
            binding.rbMonth.setChecked(false);
            binding.rbWeek.setChecked(false);
            pattern = 0;
            mode = 0;
            lastDay = 0;
            initChart();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回RESULT_OK
        if (resultCode == RESULT_OK) {
            // 107 is the request code sent by right(). Returning from settings may change the
            // thresholds, so the status and list colours are refreshed, and the rack screen's too.
            if (107 == requestCode) {
                setResult(RESULT_OK);
                tempState();
                mAdapter.setSensorModel(temp);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The handler is built in a field initializer on the main thread, so it uses the main looper
     * and all its database and view work runs there. Codes: 1 stops the refresh spinner, 2 ends a
     * fetch for the date in obj, 3 shows progress, 4 closes it, 5 rebuilds the window.
     */
    private final Handler mHandler = new Handler(message -> {
        switch (message.what) {
            case 1://刷新结束  停止刷新特效
                binding.refresh.setRefreshing(false);
                break;
            case 2:
                if (message.obj != null) {
                    String dateTime = (String) message.obj;
                    //下一个待拉取的日期
                    String nextDate = null;

                    // The finished date goes into tempDate and is removed from whichever pending
                    // set holds it; the next remaining date, if any, is chosen for fetching.
                    if (lastSet != null && lastSet.size() > 0) {
                        tempDate.add(dateTime);
                        lastSet.remove(dateTime);
                        Iterator<String> it = lastSet.iterator();
                        if (it.hasNext()) {
                            nextDate = it.next();
                        }
                    }

                    if (nextSet != null && nextSet.size() > 0) {
                        tempDate.add(dateTime);
                        nextSet.remove(dateTime);
                        Iterator<String> it = nextSet.iterator();
                        if (it.hasNext()) {
                            nextDate = it.next();
                        }
                    }

                    // Only one request is in flight at a time; drawing waits until no pending date
                    // is left.
                    if (nextDate != null) {
                        getTemperatureTimeline(Utils.dateToStamp(nextDate + " 00:00:00"), Utils.dateToStamp(nextDate + " 23:59:59"), pageSize);
                        return false;
                    }

                    String dateRes1 = null;
                    // Forward: rows for each fetched date are appended, and a date after today
                    // stops the loop once today's rows are added. tempDate is a HashSet, so dates
                    // come in set order; setData sorts afterwards.
                    if (pattern != 0) {  //往后
                        for (String time : tempDate) {
                            if (time.compareTo(Utils.getDate()) > 0) {
                                dateRes1 = Utils.getDate();
                                List<SensorTemp> list = db.getData(bean.getIotId(), dateRes1);
                                if (list.size() > 0) {
                                    dataAll.addAll(list);
                                }
                                break;
                            }

                            List<SensorTemp> list = db.getData(bean.getIotId(), time);
                            if (list.size() > 0) {
                                dataAll.addAll(list);
                            }
                        }
                    } else {
                        // lastDay 0 with pattern 0, as on the first load of today, reloads only
                        // today's rows.
                        if (lastDay == 0) {
                            dateRes1 = Utils.getDate();
                            List<SensorTemp> list = db.getData(bean.getIotId(), dateRes1);
                            if (list.size() > 0) {
                                dataAll.addAll(list);
                            }
                        } else {
                            for (String time : tempDate) {
                                List<SensorTemp> list = db.getData(bean.getIotId(), time);
                                if (list.size() > 0) {
                                    dataAll.addAll(list);
                                    Collections.sort(dataAll, (lhs, rhs) -> lhs.getDateTime().compareTo(rhs.getDateTime()));
                                }
                            }
                        }
                    }

                    // The list shows the window's latest date, or dateRes when no window exists
                    // yet, as on first load.
                    if (dateList.size() > 0) {
                        dateRes1 = dateList.get(dateList.size() - 1);
                    } else {
                        dateRes1 = dateRes;
                    }
                    rendering(dataAll, dateRes1);
                    //刷新图表
                    setData(dataAll);
                    this.mHandler.sendEmptyMessage(4);
                    // tempDate is cleared only after drawing, so the next fetch chain starts
                    // empty.
                    tempDate.clear();
                }
                break;
            case 3://等待
                showProgressDialog(this, 0);
                break;
            case 4://刷新结束
                dismissDelayDialog(1000);
                break;
            case 5://切换日期区间
                // Rebuilds the window from the lastDay and pattern set by the caller, then
                // refreshes the x labels.
                cutDay(lastDay, pattern);
                initChart();
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback, as the
        // Handler.Callback contract defines.
        return false;
    });

    @Override
    public int getLayoutId() {
        return R.layout.activity_sensor_history_curve;
    }

}
