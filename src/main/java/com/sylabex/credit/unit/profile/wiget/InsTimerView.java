/*
 * Turns a text view into a resend countdown. start disables the view and, unless reset ran since
 * the last start, schedules a task that shows the seconds left and resets the view at zero. A
 * Timer thread runs the task, so UI changes are posted through the Context, which must be an
 * Activity for the cast to succeed.
 */
package com.sylabex.credit.unit.profile.wiget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import base.formax.widget.TextView;

import com.sylabex.credit.R;

import java.util.Timer;
import java.util.TimerTask;

// ins计时器
public class InsTimerView extends TextView {

  private Timer timer;
  private TimerTask timerTask;
  /**
   * Counts down from 60. Each task run lowers it by one while it is above zero, and reset restores
   * it to 60.
   */
  private int secondsLeft = 60;
  private Context context;
  /**
   * Set by reset. A start made while it is set only disables the view and clears the flag, without
   * starting the countdown.
   */
  private boolean idle;



  public InsTimerView(Context context) {
    super(context);
    this.context = context;
  }

  public InsTimerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  public InsTimerView(Context context, AttributeSet attrs, int defaultStyle) {
    super(context, attrs, defaultStyle);
    this.context = context;
  }

  // 重置
  public void reset() {
    setText("重新发送");
    secondsLeft = 60;
    idle = true;
    setEnabled(true);
    setPressed(false);
  }

  // 开始
  public void start() {
    setEnabled(false);
    if(idle){
      idle = false; //只允许点击之后第一次reset掉初始状态
    }else {
      startTimer();
    }
  }

  // 停止
  public void stop() {
    idle = false;
    cancelTimer();
  }

  private void startTimer() {
    idle = false;
    setPressed(true);

    if (timer == null) {
      timer = new Timer();
    }

    if (timerTask == null) {
      timerTask = new TimerTask() {
        @Override
        public void run() {

          if (!idle && secondsLeft > 0) {
            ((Activity)context).runOnUiThread(new Runnable() {
              @Override
              public void run() {
                setText(getDisplayStr());
              }
            });
            secondsLeft--;
          }

          // The run that finds zero posts a reset, which restores 60 and sets idle, so later runs
          // of the still-scheduled task change nothing.
          if (secondsLeft == 0) {
            ((Activity)context).runOnUiThread(new Runnable() {
              @Override public void run() {
                reset();
              }
            });
          }

        }
      };
    }

    if(timer != null && timerTask != null ) {
      // Runs at once, then every 1000 ms on the timer's own thread.
      timer.schedule(timerTask,0L,1000L);
    }
  }

  private void cancelTimer() {
    if (timer != null) {
      timer.cancel();
      timer = null;
    }

    if (timerTask != null) {
      timerTask.cancel();
      timerTask = null;
    }
  }

  /**
   * Builds the label from credit_card_try followed by " (Ns)", for example " (42s)" with 42
   * seconds left. Each of the two parts is coloured with its own span of the same fixed colour.
   */
  private SpannableStringBuilder getDisplayStr() {
    SpannableStringBuilder span = new SpannableStringBuilder();
    span.append(context.getString(R.string.credit_card_try));
    int start = context.getString(R.string.credit_card_try).length();
    span.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, start , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    String desc = " (" + String.valueOf(secondsLeft) + "s)";
    span.append(desc);
    int end = desc.length() + start ;
    span.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), start, end , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return span;
  }

}
