/*
 * Handles the reminder alarm broadcast: it reads a DrugRemindInfo from the "drugremind" extra,
 * vibrates the device once, and posts an auto-cancelling notification naming the user and the
 * drug. Tapping the notification opens StartActivity with the same object under the
 * "drugRemindInfo" key. The static cancelNotification removes a posted notification by id.
 */
package com.cc.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;

import com.cc.model.DrugRemindInfo;
import com.example.wodaoai.yfyesp.R;
import com.example.wodaoai.yfyesp.StartActivity;

/**
 * 自定义一个广播接受者，用来接收闹铃的广播
 */

public class DrugRemindAlarmreceiver extends BroadcastReceiver {

	/**
	 * Fixed, so a new reminder replaces any earlier one still shown, and
	 * cancelNotification(context, 1000) clears it.
	 */
	private int notificationId = 1000;
	private Notification notification = null;
	private NotificationManager notificationManager = null;
	private Intent intent = null;
	private PendingIntent pendingIntent = null;
	private Vibrator vibrator;

	public static void cancelNotification(Context context, int notificationId) {
		NotificationManager notificationManage = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManage.cancel(notificationId);
	}

	/**
	 * Expects the broadcast to carry the extra, since its names build the text. The vibration
	 * array waits 100 ms, buzzes 400, pauses 100 and buzzes 400; -1 plays it once.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		// 接收到广播后
		DrugRemindInfo extra = (DrugRemindInfo) intent
				.getSerializableExtra("drugremind");

		// 获取系统服务震动器
		vibrator = (Vibrator) context
				.getSystemService(Context.VIBRATOR_SERVICE);
		// 震动间隔
		long[] pattern = { 100, 400, 100, 400 };
		// 执行震动
		vibrator.vibrate(pattern, -1);
		// 创建启动该通知的意图对象
		this.intent = new Intent(context, StartActivity.class);
		// 在Intent中存入一个闹钟信息对象
		this.intent.putExtra("drugRemindInfo", extra);
		PendingIntent pi = PendingIntent.getActivity(context, 0, this.intent, 0);
		// 创建一个NotificationCompat对象，它可以帮我们兼容多个版本的通知
		NotificationCompat.Builder builder = new NotificationCompat.Builder(
				context)
				// 设置小图标
				.setSmallIcon(R.drawable.logo)
				// 设置通知的主题
				.setTicker("该吃药啦!!!")
				// 设置内容
				.setContentText(extra.getUserName() + ",您该吃【"+extra.getDrugName()+"】药啦")
				// 设置执行数量
				.setNumber(12)
				// 设置通知点击后消失
				.setAutoCancel(true).setContentIntent(pi);
		// 发送通知
		NotificationManager manager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		manager.notify(notificationId, builder.build());
	}

}
