/*
 * Binds weather reminders to list items, picking an icon by reminder type. By status, each item
 * shows either a plain reminder layout with its own text colour and badge background, or a warning
 * banner layout. Tapping an item opens a WeatherReminderDialog built from that reminder's frame
 * text, status, weather text and type. The adapter keeps the Context passed at construction and at
 * most one open dialog in reminderDialog; the dialog's dismiss listener clears that field so a
 * later tap can open a new one.
 */
package com.obraren.weather.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.R;
import com.obraren.weather.model.bean.PageConfigBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;
import unnamed.WeatherReminderDialog;

/**
 * @描述: 天气预警adapter
 **/
public class WeatherHeaderHolderNew2Adapter extends RecyclerView.Adapter {


    /**
     * One reminder per item; getItemCount follows its size directly, so changes appear only after
     * the adapter is notified.
     */
    public List<PageConfigBean.WeatherPageDTO.ReminderResponse> reminders = new ArrayList<>();
    public int selectedPosition = -1;
    /**
     * Used only to build dialogs; when it is null, taps do nothing.
     */
    public Context context;
    /**
     * Non-null while a dialog opened here is showing, which keeps repeated taps from stacking
     * dialogs.
     */
    public WeatherReminderDialog reminderDialog;

    public WeatherHeaderHolderNew2Adapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        int status = reminders.get(position).getStatus();
        int warningType = reminders.get(position).getType();
        // Types 1, 2 and 3 each pick a small icon; any other type sets nothing, so a recycled
        // holder keeps the previous item's icon.
        if (warningType == 1) {
            headerHolder.warningImage.setImageResource(R.mipmap.icon_muit_small_img);
        } else if (warningType == 2) {
            headerHolder.warningImage.setImageResource(R.mipmap.icon_muit_wind_small_img);
        } else if (warningType == 3) {
            headerHolder.warningImage.setImageResource(R.mipmap.icon_muit_life_small_img);
        }

        // Statuses 1 to 3 use the plain layout and differ only in text colour and badge
        // background; 4 to 6 use the warning layout with a banner background, and 4 and 6 share
        // the same one. Any other status changes neither layout's visibility, so the last bound
        // state remains.
        if (status == 1) {
            //隐藏重要提醒的布局，显示温柔提醒的布局
            headerHolder.warningTipsLayout.setVisibility(View.GONE);
            headerHolder.norWarningTipsLayout.setVisibility(View.VISIBLE);
            headerHolder.upDownText.setTextColor(Color.parseColor(StringDecoder.decode("")));
            headerHolder.warningImgBg.setBackgroundResource(R.drawable.shape_36a9f6_crn5);
        } else if (status == 2) {
            headerHolder.warningTipsLayout.setVisibility(View.GONE);
            headerHolder.norWarningTipsLayout.setVisibility(View.VISIBLE);
            headerHolder.upDownText.setTextColor(Color.parseColor(StringDecoder.decode("")));
            headerHolder.warningImgBg.setBackgroundResource(R.drawable.shape_d23c0a_crn5);

        } else if (status == 3) {
            headerHolder.warningTipsLayout.setVisibility(View.GONE);
            headerHolder.norWarningTipsLayout.setVisibility(View.VISIBLE);
            headerHolder.upDownText.setTextColor(Color.parseColor(StringDecoder.decode("")));
            headerHolder.warningImgBg.setBackgroundResource(R.drawable.shape_50cda5_crn5);
        } else if (status == 4) {
            // The banner text comes from a fixed decoded string per status, not from the
            // reminder's own fields.
            headerHolder.warningTips.setText(StringDecoder.decode(""));
            headerHolder.norWarningTipsLayout.setVisibility(View.GONE);
            headerHolder.warningTipsLayout.setBackgroundResource(R.mipmap.icon_header_muit_warning_bg_1);
            headerHolder.warningTipsLayout.setVisibility(View.VISIBLE);
        } else if (status == 5) {
            headerHolder.warningTips.setText(StringDecoder.decode(""));
            headerHolder.norWarningTipsLayout.setVisibility(View.GONE);
            headerHolder.warningTipsLayout.setBackgroundResource(R.mipmap.icon_header_muit_warning_bg_2);
            headerHolder.warningTipsLayout.setVisibility(View.VISIBLE);
        } else if (status == 6) {
            headerHolder.warningTips.setText(StringDecoder.decode(""));
            headerHolder.norWarningTipsLayout.setVisibility(View.GONE);
            headerHolder.warningTipsLayout.setBackgroundResource(R.mipmap.icon_header_muit_warning_bg_1);
            headerHolder.warningTipsLayout.setVisibility(View.VISIBLE);
        }
        // The reminder's weather and reminder texts are set for every status, after the
        // status-specific styling.
        headerHolder.upDownText.setText(reminders.get(position).getWeatherText());
        headerHolder.multiTempText.setText(reminders.get(position).getReminderText());
        // A TextView must be selected for marquee scrolling to run, if its layout enables it.
        headerHolder.multiTempText.setSelected(true);

        // position is captured at bind time, so a tap reads the reminder at that index from the
        // list as it stands when tapped.
        headerHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reminder without frame text opens nothing.
                if (reminders.get(position).getFrameText() == null) {
                    return;
                }

                if (context == null) return;

                // Only one dialog at a time: while reminderDialog is set, further taps are
                // ignored.
                if (reminderDialog == null) {
                    reminderDialog = new WeatherReminderDialog(context, reminders.get(position).getFrameText(), reminders.get(position).getStatus(), reminders.get(position).getWeatherText(),reminders.get(position).getType());
                    reminderDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Clearing the field on dismiss lets the next tap open a dialog again.
                            reminderDialog = null;
                        }
                    });
                    reminderDialog.show();
                }
            }
        });
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }


    @NonNull
    public HeaderViewHolder createHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new HeaderViewHolder(inflater.inflate(R.layout.layout_weather_header_holder_muit_adapter, parent, false));
    }


    /**
     * Looks up the item's views once in the constructor, so each bind only sets values.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public ImageView warningImage;
        public TextView warningTips;
        public LinearLayout rootLayout;
        public TextView upDownText, multiTempText;//上下限温度ID
        /**
         * norWarningTipsLayout and warningTipsLayout are alternatives, shown one at a time
         * according to status.
         */
        public LinearLayout norWarningTipsLayout, warningTipsLayout, warningImgBg;


        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);

            warningImage = itemView.findViewById(R.id.iv_nor_waring_img);
            warningTips = itemView.findViewById(R.id.tv_waring_tips_text);
            rootLayout = itemView.findViewById(R.id.csl_root);
            norWarningTipsLayout = itemView.findViewById(R.id.ll_nor_warning_tips);
            warningTipsLayout = itemView.findViewById(R.id.ll_waring_tips);
            upDownText = itemView.findViewById(R.id.tv_temperature_upDown);
            multiTempText = itemView.findViewById(R.id.tv_temperature_muit);
            warningImgBg = itemView.findViewById(R.id.ll_nor_warning_img_bg);
        }
    }


}
