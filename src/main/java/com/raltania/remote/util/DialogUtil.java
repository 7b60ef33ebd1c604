/*
 * Builds the app's small modal dialogs: note entry and editing, account and device confirmation,
 * crop details, photo source choice, note naming and factory reset. Every builder creates a Dialog
 * with the CustomDialog style and hands it to commonPart for full-width placement at a given edge.
 * It then wires the buttons and shows the dialog at once. Results go back through the nested
 * callback interfaces; buttons skip a null callback and, except where noted, dismiss the dialog
 * afterwards. Input dialogs keep the done button's enabled state and color in step with the text.
 */
package com.raltania.remote.util;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltania.remote.R;
import com.raltania.remote.model.FloristicsList;

public class DialogUtil {

    // add edit note
    public static void addOrEditNote(Context context, boolean isEdit, String content, AddCropCallBack callBack) {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        commonPart(context, dialog, Gravity.TOP, R.layout.dialog_add_edit_note_layout);
        TextView tv_done = dialog.findViewById(R.id.tv_done);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        EditText et_detail = dialog.findViewById(R.id.et_detail);
        TextView tv_edit = dialog.findViewById(R.id.tv_edit);
        if (isEdit) {
            ((TextView) dialog.findViewById(R.id.tv_name)).setText(context.getString(R.string.edit_note));
            tv_edit.setVisibility(View.VISIBLE);
            // Set before the watcher is added, so prefilled text does not fire it and the done
            // button keeps its layout state.
            et_detail.setText(content);
        }
        tv_done.setOnClickListener(v -> {
            if (TextUtils.isEmpty(et_detail.getText().toString().trim())) {
                Utils.show(context.getString(R.string.input_empty));
                return;
            }
            if (callBack != null) {
                callBack.back(et_detail.getText().toString().trim());
            }
            dialog.dismiss();
        });
        tv_edit.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.more();
            }
            dialog.dismiss();
        });
        et_detail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Raw length is tested, so spaces alone enable done, but the click still rejects
                // them after trimming.
                if (s.length() > 0) {
                    tv_done.setEnabled(true);
                    tv_done.setTextColor(context.getResources().getColor(R.color.color_68C08E));
                } else {
                    tv_done.setEnabled(false);
                    tv_done.setTextColor(context.getResources().getColor(R.color.color_E5E5E5));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        dialog.show();
    }

    /**
     * Must run before any findViewById, since it sets the content view. It also clears the window
     * background, stretches the width to match the parent and pins the dialog to gravity.
     */
    public static void commonPart(Context context, Dialog dialog, int gravity, int layoutId) {
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(layoutId);
        Window widow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = widow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        widow.setGravity(gravity);
        widow.setAttributes(layoutParams);
        // Looks up the platform title divider by name and paints it transparent only when the
        // dialog has one.
        if (dialog.findViewById(context.getResources().getIdentifier("android:id/titleDivider", null, null)) != null) {
            dialog.findViewById(context.getResources().getIdentifier("android:id/titleDivider", null, null)).setBackgroundColor(0);
        }
    }

    // unregister
    public static void unregister(Context context, int type, String account, CallBack callBack) {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        commonPart(context, dialog, Gravity.BOTTOM, R.layout.dialog_unregister_layout);
        ((TextView) dialog.findViewById(R.id.tv_account)).setText(account);
        TextView tv_del = dialog.findViewById(R.id.tv_del);
        if (type == 1) {
            tv_del.setText(context.getString(R.string.sign_out));
        } else if (type == 2) {
            tv_del.setText(context.getString(R.string.stop));
        } else if (type == 3) {
            tv_del.setText(context.getString(R.string.clear));
        }else if (type == 4) {
            tv_del.setText(context.getString(R.string.stop_all_device));
        }
        ((TextView) dialog.findViewById(R.id.tv_cancel)).setOnClickListener(v -> dialog.dismiss());
        tv_del.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.back();
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    // add crop
    public static void addCrop(Context context, FloristicsList data, AddCropCallBack callBack) {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        commonPart(context, dialog, Gravity.BOTTOM, R.layout.dialog_add_crop);
        if (data != null) {
            ((TextView) dialog.findViewById(R.id.tv_name)).setText(data.botany_name);
            ((TextView) dialog.findViewById(R.id.tv_detail)).setText(data.introduce);
            ImageView iv_pic = dialog.findViewById(R.id.iv_pic);
            if (TextUtils.isEmpty(data.images)) {
                iv_pic.setBackgroundResource(R.drawable.bg_home_circle);
            } else {
                // The application context ties the image load to the app rather than to the
                // dialog's host.
                Glide.with(context.getApplicationContext()).load(data.images).into(iv_pic);
            }
        }
        // more() leaves the dialog open, unlike add, which sends an empty string to back() and
        // dismisses.
        dialog.findViewById(R.id.tv_more).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.more();
            }
        });
        dialog.findViewById(R.id.tv_add).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.back("");
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    // profile photo
    public static void profilePhoto(Context context, NoParamCallback callback) {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        commonPart(context, dialog, Gravity.BOTTOM, R.layout.dialog_profile_photo_layout);
        dialog.findViewById(R.id.tv_photo).setOnClickListener(v -> {
            if (callback != null) {
                callback.sure();
            }
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_album).setOnClickListener(v -> {
            if (callback != null) {
                callback.back();
            }
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    // note name
    public static void noteName(Context context, String content, OnNoteNameCallBack callBack) {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        // NO_GRAVITY is zero, so this equals Gravity.TOP.
        commonPart(context, dialog, Gravity.NO_GRAVITY | Gravity.TOP, R.layout.dialog_note_name_layout);
        TextView tv_name = dialog.findViewById(R.id.tv_name);
        TextView tv_done = dialog.findViewById(R.id.tv_done);
        EditText tv_input = dialog.findViewById(R.id.et_input);
        tv_input.setText(content);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        tv_done.setOnClickListener(v -> {
            if (TextUtils.isEmpty(tv_input.getText().toString().trim())) {
                Utils.show(context.getString(R.string.input_empty));
                return;
            }
            if (callBack != null) {
                callBack.noteNameBack(tv_input.getText().toString().trim());
            }
            dialog.dismiss();
        });
        tv_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    tv_done.setEnabled(true);
                    tv_done.setTextColor(context.getResources().getColor(R.color.color_68C08E));
                } else {
                    tv_done.setEnabled(false);
                    tv_done.setTextColor(context.getResources().getColor(R.color.color_E5E5E5));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        dialog.show();
    }

    // factory reset
    public static void factoryReset(Context context, CallBack callBack, int... res) {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        commonPart(context, dialog, Gravity.BOTTOM, R.layout.dialog_factory_reset_layout);
        TextView tv_reset = dialog.findViewById(R.id.tv_reset);
        if (res != null && res.length > 0) {
            tv_reset.setTextColor(context.getResources().getColor(R.color.white));
            tv_reset.setText(context.getString(R.string.apply));
            ((TextView) dialog.findViewById(R.id.tv_title)).setText(context.getString(R.string.cover_all));
        } else {
            ((TextView) dialog.findViewById(R.id.tv_title)).setText(context.getString(R.string.factory_reset) + "?");
        }
        tv_reset.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.back();
            }
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Receives the trimmed name from noteName.
     */
    public interface OnNoteNameCallBack {
        void noteNameBack(String content);
    }

    /**
     * back gets trimmed note text, or an empty string from addCrop; more answers the edit or more
     * button.
     */
    public interface AddCropCallBack {
        void back(String content);

        void more();
    }

    /**
     * Single confirm action used by unregister and factoryReset.
     */
    public interface CallBack {
        void back();
    }

    /**
     * sure answers the photo choice and back answers the album choice in profilePhoto.
     */
    public interface NoParamCallback {
        void sure();

        void back();
    }
}
