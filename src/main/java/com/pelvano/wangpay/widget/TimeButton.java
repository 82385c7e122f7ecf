package com.pelvano.wangpay.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The "send code" button: after initTimer and scheduling {@link #tt} on {@link #t} every second,
 * it counts {@link #time} down, showing the seconds left followed by {@link #textafter}, and is
 * clickable again with {@link #textbefore} once the time is up.
 */
public class TimeButton extends AppCompatButton {
    /** Milliseconds the countdown lasts. */
    private long lenght = 60 * 1000;
    /** Milliseconds left. */
    public long time;
    public String textafter = "";
    public String textbefore = "";
    public Timer t;
    public TimerTask tt;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        setText(textbefore);
    }

    public TimeButton setTextAfter(String textafter) {
        this.textafter = textafter;
        return this;
    }

    public TimeButton setTextBefore(String textbefore) {
        this.textbefore = textbefore;
        setText(textbefore);
        return this;
    }

    public TimeButton setLenght(long lenght) {
        this.lenght = lenght;
        return this;
    }

    /**
     * Starts a fresh countdown of the set length; the caller schedules {@link #tt}.
     */
    public void initTimer() {
        clearTimer();
        time = lenght;
        t = new Timer();
        tt = new TimerTask() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        tick();
                    }
                });
            }
        };
    }

    private void tick() {
        if (time <= 0) {
            clearTimer();
            setText(textbefore);
            setEnabled(true);
            return;
        }
        setText(time / 1000 + textafter);
        time -= 1000;
    }

    private void clearTimer() {
        if (tt != null) {
            tt.cancel();
            tt = null;
        }
        if (t != null) {
            t.cancel();
            t = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        clearTimer();
        super.onDetachedFromWindow();
    }
}
