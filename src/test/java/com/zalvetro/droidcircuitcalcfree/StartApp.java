/*
 * The launch intent is limited to the app's own package, so only its manifest entry can match, and
 * the activity is started with that same intent. NATIVE graphics mode is what lets drawing the
 * decor view put real pixels into the bitmap.
 */
package com.zalvetro.droidcircuitcalcfree;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher would, in Robolectric (the host here): resolves the launcher
 * activity from the manifest, starts it and saves a picture of its window to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
		assertNotNull("no launcher activity", launcher);
		// asSubclass throws ClassCastException if the resolved entry names a class that is not an
		// Activity.
		Class<? extends Activity> home = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(home, launch).setup().get();

		View window = activity.getWindow().getDecorView();
		// createBitmap throws if the decor view still has zero width or height.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		// FileOutputStream does not create the target folder, so it must already exist in the
		// working directory.
		try (FileOutputStream out = new FileOutputStream(new File("target", "home.png"))) {
			// PNG is lossless, so the quality of 100 is ignored.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
