/*
 * Sends a DrugRemindInfo to DrugRemindAlarmreceiver through an explicit broadcast. The receiver
 * must start the vibrator and post notification 1000, whose text names the user and the drug. The
 * info travels as the "drugremind" extra, so DrugRemindInfo must be Serializable or Parcelable for
 * this putExtra call to compile.
 */
package com.cc.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.cc.model.DrugRemindInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrugRemindAlarmreceiverTest {

	@Test
	public void reminderVibratesAndStaysPosted() {
		Application app = RuntimeEnvironment.getApplication();
		DrugRemindInfo info = new DrugRemindInfo();
		info.setUserName("小王");
		info.setDrugName("叶酸片");
		app.sendBroadcast(new Intent(app, DrugRemindAlarmreceiver.class).putExtra("drugremind", info));
		// Delivery happens on the main looper, so idling runs onReceive before the checks.
		shadowOf(app.getMainLooper()).idle();

		assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
		// Looking the notification up by id 1000 shows it is still posted after the receiver
		// returns.
		Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1000);
		assertEquals("小王,您该吃【叶酸片】药啦", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
	}
}
