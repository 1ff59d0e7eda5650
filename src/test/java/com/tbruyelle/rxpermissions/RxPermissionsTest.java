/*
 * Runs RxPermissions.requestEach for WRITE_EXTERNAL_STORAGE against Robolectric's permission
 * shadows and collects what it emits. A granted permission is expected to be answered before
 * subscribe returns, with no activity started. A denied one starts an activity instead; the test
 * builds it as ShadowActivity from the started intent and feeds it a denial. After that the single
 * answer arrives and the activity is finishing.
 */
package com.tbruyelle.rxpermissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The screens that save or pick pictures branch on the answer: granted opens the file step, denied with a
 * rationale only cancels, denied for good sends the user to the app's settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxPermissionsTest {
  private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Each emitted Permission lands here; asserting right after subscribe relies on the emission
   * happening on the calling thread.
   */
  private final List<Permission> answers = new ArrayList<>();

  @Test
  public void grantedPermissionIsAnsweredWithoutAsking() {
    shadowOf(app).grantPermissions(STORAGE);
    RxPermissions.getInstance(app).requestEach(STORAGE).subscribe(answers::add);
    assertEquals(1, answers.size());
    assertTrue(answers.get(0).granted);
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  @Test
  public void deniedPermissionIsAskedAndCarriesTheRationaleFlag() {
    shadowOf(app).denyPermissions(STORAGE);
    shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
    RxPermissions.getInstance(app).requestEach(STORAGE).subscribe(answers::add);
    // No answer yet, because requestEach waits for the request activity's result.
    assertTrue(answers.isEmpty());

    Intent asked = shadowOf(app).getNextStartedActivity();
    ShadowActivity activity = Robolectric.buildActivity(ShadowActivity.class, asked).create().get();
    assertEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    // Passes back the request code the activity itself used, so the result matches its own
    // request.
    activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
        new String[] {STORAGE}, new int[] {PackageManager.PERMISSION_DENIED});

    assertEquals(1, answers.size());
    assertFalse(answers.get(0).granted);
    assertTrue(answers.get(0).shouldShowRequestPermissionRationale);
    assertTrue(activity.isFinishing());
  }
}
