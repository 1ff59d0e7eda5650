/*
 * Checks that the build and Robolectric provide the app's resources: the app name resolves to
 * "Union", and the sdk module's R holds the same id for it as the app's R.
 */
package cn.velrelor.union;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The build and Robolectric run together: the app's resources are packaged and its R resolves them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildTest {
  @Test
  public void resourcesResolveThroughR() {
    Application app = RuntimeEnvironment.getApplication();
    assertEquals("Union", app.getString(R.string.app_name));
    assertEquals(R.string.app_name, cn.velrelor.sdk.R.string.app_name);
  }
}
