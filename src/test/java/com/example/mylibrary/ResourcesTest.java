/*
 * Robolectric tests check that the library's resources resolve in a simulated app: layout views,
 * strings, drawables, theme and package version.
 */
package com.example.mylibrary;

import static com.velsavex.fkgscmnq.mi.BuildConfig.*;
import static org.junit.Assert.*;

import android.app.Application;
import android.view.LayoutInflater;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void layoutFindsEachView() throws Exception {
    var layout = LayoutInflater.from(app).inflate(R.layout.native_icon_layout, null);
    // Every public field of R.id must match a view in this layout, so an id declared for another
    // layout fails the test.
    for (Field f : R.id.class.getFields()) assertNotNull(layout.findViewById(f.getInt(null)));
  }

  @Test
  public void libraryResourcesResolve() throws Exception {
    int[] ids = {R.string.app_name_new, R.string.done, R.string.go, R.string.next, R.string.search, R.string.send};
    String[] texts = {"Program", "Done", "Go", "Next", "Search", "Send"};
    // ids and texts are paired by index, so both arrays must keep the same length and order.
    for (int i = 0; i < ids.length; i++) assertEquals(texts[i], app.getString(ids[i]));
    for (Class<?> c : new Class<?>[] {R.drawable.class, R.mipmap.class})
      for (Field f : c.getFields()) assertNotNull(app.getDrawable(f.getInt(null)));
    app.setTheme(R.style.Theme_Dialog_Custom);
    // getBoolean falls back to false when the attribute is absent, so the theme must set
    // windowIsFloating to true.
    assertTrue(app.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsFloating}).getBoolean(0, false));
  }

  @Test
  public void packageMatchesBuildConfig() throws Exception {
    // getPackageInfo throws NameNotFoundException if no package is installed under BuildConfig's
    // application id.
    var info = app.getPackageManager().getPackageInfo(APPLICATION_ID, 0);
    assertEquals(VERSION_CODE, info.versionCode);
    assertEquals(VERSION_NAME, info.versionName);
  }
}
