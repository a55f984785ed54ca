/*
 * Runs one CountDownTimer at a time over a TextView that serves as the resend button.
 */
package com.example.wygxw.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.wygxw.R;

/**
 * The 60 s wait before a verification code can be sent again. The timer view shows the seconds
 * left and is not clickable until the end, when it offers to send again.
 */
public class CodeCountDown {
    /**
     * The timer is kept so a second start cancels the previous one instead of letting two timers
     * update the same view.
     */
    private CountDownTimer countDownTimer;

    /**
     * Starts the countdown on the view; a countdown already running is restarted.
     */
    public void start(final Context context, final TextView timer) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 60000 ms in total, with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                // l is the remaining time in milliseconds, and integer division gives whole
                // seconds, so 59400 ms shows 59.
                timer.setText("再次发送(" + l / 1000 + ")");
                timer.setTextColor(ContextCompat.getColor(context, R.color.gray_cc));
                // This is set on every tick, so the view stays unclickable for the whole
                // countdown.
                timer.setClickable(false);
            }

            @Override
            public void onFinish() {
                timer.setText(context.getString(R.string.send_again));
                timer.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                // At the end the view is clickable again and shown in the primary colour.
                timer.setClickable(true);
            }
        };
        countDownTimer.start();
    }
}
