/*
 * Hosts a two-page ViewPager of child fragments, drives the header tabs and a selection action
 * bar, and sends device-unbind requests to the IoT cloud API. The child fragments report a
 * selection through HomeMenuInterface callbacks, which switch the screen into a selection mode:
 * refresh, tabs and paging are disabled and the action rows are shown. hideDialog reverses that
 * mode and tells both children to reset. Each action button reads the selection list from
 * whichever child the pager currently shows. Pull-to-refresh waits on a worker thread, then posts
 * message 1 to mHandler, which reloads the visible child's list on the handler's thread.
 */
package com.raltania.remote.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClient;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.raltania.remote.R;
import com.raltania.remote.base.BaseFragment;
import com.raltania.remote.common.CommonDialog;
import com.raltania.remote.databinding.FragmentPlantBinding;
import com.raltania.remote.dialog.RxDialogSure;
import com.raltania.remote.model.HomeMenuInterface;
import com.raltania.remote.model.TabBarMenuInterface;
import com.raltania.remote.model.UserMenuInterface;
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;
import com.raltania.remote.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlantFragment extends BaseFragment<FragmentPlantBinding> implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Set by setUserMenu and may stay null; in that case the user button does nothing outside
     * selection mode.
     */
    private UserMenuInterface userMenu;
    /**
     * Told whether to show the tab bar when selection mode starts or ends; a null value is skipped
     * each time.
     */
    private TabBarMenuInterface tabBar;
    /**
     * Backing list for MyFragmentPagerAdapter: position 0 holds ownFragment and position 1 holds
     * acceptFragment. onClick, mHandler and removeDevice all map getCurrentItem to a child through
     * this order.
     */
    private List<Fragment> fragments;
    private PlantOwnFragment ownFragment;
    private PlantAcceptFragment acceptFragment;

    public static PlantFragment newInstance() {
        return new PlantFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plant;
    }

    @Override
    protected void initView() {
        initEvents();
    }


    /**
     * Order matters here. Both children are created before initFragmentMenu registers callbacks on
     * them, and the fragments list is filled before the adapter can read it.
     */
    private void initEvents() {
        binding.ivAdd.setOnClickListener(this);
        binding.ivUser.setOnClickListener(this);
        binding.ivTutorial.setOnClickListener(this);
        binding.flAlarm.setOnClickListener(this);
        binding.lineRemove.setOnClickListener(this);
        binding.lineShare.setOnClickListener(this);
        binding.lineSn.setOnClickListener(this);
        binding.lineUsers.setOnClickListener(this);

        fragments = new ArrayList<Fragment>(2);
        ownFragment = new PlantOwnFragment();
        acceptFragment = new PlantAcceptFragment();
        fragments.add(ownFragment);
        fragments.add(acceptFragment);
        binding.viewPager.setCurrentItem(0);
        // With only two pages, a limit of 1 keeps both children alive, so the fields ownFragment
        // and acceptFragment stay backed by live pages while the other one is shown.
        binding.viewPager.setOffscreenPageLimit(1);
        // With this behavior only the visible child reaches the RESUMED state; the off-screen one
        // is held at STARTED.
        binding.viewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        binding.viewPager.addOnPageChangeListener(this);
        // Page 0 is shown first, so the second tab starts dimmed. onPageSelected keeps the two
        // alphas in step after that.
        binding.tvAccept.setAlpha(0.5f);
        binding.tvAccept.setOnClickListener(this);
        binding.tvOwn.setOnClickListener(this);

        //下拉刷新
        binding.refresh.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW, Color.RED);
        // The spinner runs for at least three seconds. The worker thread sleeps first, then
        // message 1 hands control back to mHandler, which reloads the list, stops the spinner and
        // re-enables paging. Paging is blocked during the wait so the visible page cannot change
        // between the pull and the reload.
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            binding.viewPager.setCanScroll(false);
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        // Message 1 is the only value of what that mHandler acts on; any other
                        // value falls through to default.
                        mHandler.sendEmptyMessage(1);
                    }
                }.start();
            }
        });

        initFragmentMenu();
        initListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add:
                // Opening the add-device screen is gated on connectivity; without a network only a
                // toast is shown.
                if (Utils.isNetwork(mActivity)) {
                    startActivity("AddDevice");
                } else {
                    Utils.show(getString(R.string.no_network));
                }
                break;
            case R.id.iv_user:
                // In selection mode this button shows the cancel icon set in showLayout and acts
                // as cancel. It leaves selection mode instead of calling userMenu.
                if (binding.rlShow.getVisibility() == View.VISIBLE) {
                    hideDialog();
                    break;
                }
                if (userMenu != null) {
                    userMenu.onClick();
                }
                break;
            case R.id.tv_own:
                binding.viewPager.setCurrentItem(0);
                break;
            case R.id.tv_accept:
                binding.viewPager.setCurrentItem(1);
                break;
            case R.id.iv_tutorial:
                startActivity("Tutorial");
                break;
            case R.id.fl_alarm:
                startActivity("AlarmList");
                break;
            case R.id.line_remove:
                ArrayList<DeviceInfoBean> chooseDeviceList;
                // The selection comes from the child on the visible page. Only its first device is
                // named in the dialog and removed.
                if (binding.viewPager.getCurrentItem() == 0) {
                    chooseDeviceList = ownFragment.getChooseDeviceList();
                } else {
                    chooseDeviceList = acceptFragment.getChooseDeviceList();
                }
                if (binding.rlShow.getVisibility() == View.VISIBLE) {
                    hideDialog();
                }
                CommonDialog dialog = new CommonDialog(mActivity);
                dialog.setContentVis(View.VISIBLE);
                dialog.setTitleColor(getResources().getColor(R.color.color_333333));
                dialog.setInputVis(View.GONE);
                dialog.setTitle(getString(R.string.del_device));
                dialog.setContentColor(getResources().getColor(R.color.color_333333));
                dialog.setBg(R.drawable.bg_corners16_solid_white);
                // With an empty selection the dialog keeps its default content, and OK only
                // dismisses it.
                if (chooseDeviceList.size() > 0) {
                    // The nickname is preferred, and the device name is used only when the
                    // nickname is null. An empty, non-null nickname is still used.
                    String str = chooseDeviceList.get(0).getNickName() == null ? chooseDeviceList.get(0).getDeviceName() : chooseDeviceList.get(0).getNickName();
                    dialog.setContent(String.format(getString(R.string.only_del), str));
                }
                dialog.setOkText(getString(R.string.delete));
                dialog.setCancelTextColor(getResources().getColor(R.color.color_333333));
                dialog.setOnCancelListener((View.OnClickListener) view -> {
                    dialog.dismiss();
                });
                dialog.setOnClickListener(view -> {
                    if (chooseDeviceList.size() > 0) {
                        // The progress dialog opens before the request goes out. The response
                        // handler in removeDevice dismisses it on the main thread.
                        showProgressDialog(getActivity(), 0);
                        dismissDelayDialog(30 * 1000);
                        removeDevice(chooseDeviceList.get(0).getIotId());
                    }
                    dialog.dismiss();
                });
                dialog.show();
                break;
            case R.id.line_sn:
                // An empty selection falls back to a new DeviceInfoBean rather than null, so
                // getDeviceName below always has an object to read.
                DeviceInfoBean deviceInfoBean = new DeviceInfoBean();
                if (binding.viewPager.getCurrentItem() == 0) {
                    if (ownFragment.getChooseDeviceList().size() > 0) {
                        deviceInfoBean = ownFragment.getChooseDeviceList().get(0);
                    }
                } else {
                    if (acceptFragment.getChooseDeviceList().size() > 0) {
                        deviceInfoBean = acceptFragment.getChooseDeviceList().get(0);
                    }
                }
                RxDialogSure dialogSure = new RxDialogSure(getActivity());
                dialogSure.setTitle(getString(R.string.serial_number));
                dialogSure.setContent(getString(R.string.planting_frame) + ":" + deviceInfoBean.getDeviceName());
                dialogSure.setSureListener(v1 -> {
                    dialogSure.dismiss();
                });
                dialogSure.show();
                hideDialog();
                break;
            case R.id.line_users:
                // Unlike line_sn, an empty selection here leaves the extra set to null.
                DeviceInfoBean deviceInfoBeans = null;
                if (binding.viewPager.getCurrentItem() == 0) {
                    ArrayList<DeviceInfoBean> chooseDeviceLists = ownFragment.getChooseDeviceList();
                    if (chooseDeviceLists.size() > 0) {
                        deviceInfoBeans = chooseDeviceLists.get(0);
                    }
                } else {
                    ArrayList<DeviceInfoBean> chooseDeviceLists = acceptFragment.getChooseDeviceList();
                    if (chooseDeviceLists.size() > 0) {
                        deviceInfoBeans = chooseDeviceLists.get(0);
                    }
                }
                startActivity(new Intent("DeviceShared").putExtra("device_bean", deviceInfoBeans));
                hideDialog();
                break;
            case R.id.line_share:
                // Reads ownFragment's selection whichever page is shown. The share row itself is
                // only made visible when showLayout receives isMultiple as true.
                startActivity(new Intent("ChooseShare").putExtra("deviceList", ownFragment.getChooseDeviceList()));
                hideDialog();
                break;
        }
    }

    /**
     * Both callbacks enter the same selection mode and differ in two places. The second child
     * always passes true to the tab bar instead of isMultiple. Its showSN toggles only the
     * serial-number row, leaving the remove and users rows as they were last set.
     */
    private void initFragmentMenu() {
        ownFragment.setHomeMenuInterface(new HomeMenuInterface() {
            @Override
            public void showLayout(boolean isMultiple) {
                binding.refresh.setEnabled(false);
                binding.tvOwn.setEnabled(false);
                binding.tvAccept.setEnabled(false);
                binding.viewPager.setCanScroll(false);
                binding.ivUser.setBackgroundResource(R.mipmap.btn_plant_nav_cancel);
                binding.lineMenu.setVisibility(View.GONE);
                binding.rlShow.setVisibility(View.VISIBLE);
                binding.lineShare.setVisibility(isMultiple ? View.VISIBLE : View.GONE);
                if (tabBar != null) {
                    tabBar.isShowTabBar(isMultiple);
                }
            }

            @Override
            public void showSN(boolean isShow) {
                binding.lineSn.setVisibility(isShow ? View.VISIBLE : View.GONE);
                binding.lineRemove.setVisibility(isShow ? View.VISIBLE : View.GONE);
                binding.lineUsers.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }

            @Override
            public void changeHeight() {
                // Passes true only when both lists hold fewer than five devices. For example,
                // counts of 4 and 3 give true, while 4 and 5 give false.
                binding.viewPager.setViewpagerHeight(ownFragment.getDeviceListCount() < 5 && acceptFragment.getDeviceListCount() < 5);
            }

        });

        acceptFragment.setHomeMenuInterface(new HomeMenuInterface() {
            @Override
            public void showLayout(boolean isMultiple) {
                binding.refresh.setEnabled(false);
                binding.tvOwn.setEnabled(false);
                binding.tvAccept.setEnabled(false);
                binding.viewPager.setCanScroll(false);
                binding.ivUser.setBackgroundResource(R.mipmap.btn_plant_nav_cancel);
                binding.lineMenu.setVisibility(View.GONE);
                binding.rlShow.setVisibility(View.VISIBLE);
                binding.lineShare.setVisibility(isMultiple ? View.VISIBLE : View.GONE);
                if (tabBar != null) {
                    tabBar.isShowTabBar(true);
                }
            }

            @Override
            public void showSN(boolean isShow) {
                binding.lineSn.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }


            @Override
            public void changeHeight() {
                binding.viewPager.setViewpagerHeight(ownFragment.getDeviceListCount() < 5 && acceptFragment.getDeviceListCount() < 5 ? true : false);
            }

        });
    }

    private void initListener() {
        // Detects when the scroll view reaches its bottom: y must equal the content height minus
        // the viewport height. For content 2000 tall in a 1200 viewport, it fires only at y == 800
        // and then only logs the current page index.
        binding.osv.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            View childAt = scrollView.getChildAt(0);
            if (y == childAt.getMeasuredHeight() - scrollView.getMeasuredHeight()) {
                //索引值（getCurrentItem取到的fragment是页卡中的页卡）如果是0的话就是指第一个页卡
                Utils.E("LHHD >>>>>>>>>>>>>  滑动到底部   " + binding.viewPager.getCurrentItem());
            }
        });
    }

    /**
     * Handler(Callback) binds to the looper of the thread that constructs the fragment, and the
     * refresh worker relies on it to run the reload there. Returning false leaves the message
     * unconsumed, so Handler.handleMessage also runs.
     */
    private final Handler mHandler = new Handler(message -> {
        switch (message.what) {
            case 1:
                if (binding.viewPager.getCurrentItem() == 0) {
                    ownFragment.listByAccount(true);
                } else {
                    acceptFragment.listByAccount(true);
                }
                binding.refresh.setRefreshing(false);
                binding.viewPager.setCanScroll(true);
                break;
            default:
                break;
        }
        return false;
    });

    /**
     * Undoes each step of showLayout: it restores refresh, tabs, paging, the user icon and the
     * menu row. setShowLayout is called on both children because either one may have started
     * selection mode.
     */
    private void hideDialog() {
        binding.refresh.setEnabled(true);
        binding.tvOwn.setEnabled(true);
        binding.tvAccept.setEnabled(true);
        binding.viewPager.setCanScroll(true);
        binding.rlShow.setVisibility(View.GONE);
        binding.ivUser.setBackgroundResource(R.mipmap.btn_nav_me);
        binding.lineMenu.setVisibility(View.VISIBLE);
        ownFragment.setShowLayout();
        acceptFragment.setShowLayout();
        if (tabBar != null) {
            tabBar.isShowTabBar(false);
        }
    }

    /**
     * Public toggle for the record icon; all other view state in this class is driven internally.
     */
    public void showRecord(boolean isShow) {
        binding.ivRecord.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends an unbind request for the given iotId over HTTPS with iotAuth. The response is posted
     * to the main thread before any dialog or view is touched, while onFailure only logs.
     */
    private void removeDevice(String item) {
        Map<String, Object> request = new HashMap<>();
        request.put("iotId", item);

        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setPath("/uc/unbindAccountAndDev")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(request)
                .build();
        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
        ioTAPIClient.send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Utils.I("onFailure");
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    int code = response.getCode();
                    dismissProgressDialog();
                    // Any code other than 200 shows the server's message and returns, so the local
                    // list keeps the device.
                    if (code != 200) {
                        // A language string starting with "cn" selects the localized message; any
                        // other language shows the plain message.
                        if (Utils.getCurrentLanguage(getActivity()).startsWith("cn")) {
                            Utils.show(response.getLocalizedMsg());
                        } else {
                            Utils.show(response.getMessage());
                        }
                        dismissDelayDialog(1000);
                        return;
                    }
                    // The device is removed from the list of the page visible when the response
                    // arrives. This happens only for code 200.
                    if (binding.viewPager.getCurrentItem() == 0) {
                        // The child is chosen by the page visible when the response arrives, which
                        // may differ from the page where the removal started.
                        ownFragment.delDevice(item);
                    } else {
                        acceptFragment.delDevice(item);
                    }

                });

            }
        });

    }

    /**
     * Serves pages straight from the shared fragments list. getCount reports 0 while the list is
     * still null.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

    }

    /**
     * Optional hook for the user button. It can be set before or after initView, since it is read
     * only on click.
     */
    public void setUserMenu(UserMenuInterface userMenu) {
        this.userMenu = userMenu;
    }

    /**
     * Optional hook. It is read each time selection mode starts or ends, so it can be replaced at
     * any time.
     */
    public void setTabBar(TabBarMenuInterface tabBar) {
        this.tabBar = tabBar;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Also fires when a tab is tapped, because setCurrentItem on a different page triggers
     * onPageSelected. The dimmed tab therefore always matches the visible page.
     */
    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            binding.tvAccept.setAlpha(0.5f);
            binding.tvOwn.setAlpha(1);
        } else if (position == 1) {
            binding.tvAccept.setAlpha(1);
            binding.tvOwn.setAlpha(0.5f);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


}
