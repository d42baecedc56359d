package devtools;

import android.app.Activity;
import android.app.Dialog;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.widget.PopupWindow;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Boots an activity under Robolectric (no emulator, no device) so a person can look at it:
 * prints the visible view tree with texts and writes a PNG of the window.
 *
 * <pre>
 *   mvn -q test-compile exec:exec@show                                   # launcher activity
 *   mvn -q test-compile exec:exec@show -Dshow.activity=app.MainActivity  # a given activity
 * </pre>
 * System properties: show.activity (class name; default: the LAUNCHER activity of the manifest),
 * show.extras (intent extras, name=value,...; whole numbers are put as int), show.storage (a folder used as
 * the device's external storage), show.clicks (views to tap in
 * order, each a view id name or a visible text, in the window, a popup or a dialog, or the label of a key of a
 * KeyboardView; an activity a tap starts is followed), show.png (default
 * target/show-activity.png). Not named *Test, so surefire does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShowActivity {

  public static void main(String[] args) {
    if (args.length > 0) System.setProperty("show.activity", args[0]);
    Result r = JUnitCore.runClasses(ShowActivity.class);
    for (Failure f : r.getFailures()) System.err.println(f.getTrace());
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  @Test
  @SuppressWarnings("unchecked")
  public void show() throws Exception {
    Class<? extends Activity> cls = activityClass();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
    for (String pair : System.getProperty("show.extras", "").split(",")) {
      int eq = pair.indexOf('=');
      if (eq <= 0) continue;
      String key = pair.substring(0, eq), value = pair.substring(eq + 1);
      if (value.matches("-?\\d{1,9}")) intent.putExtra(key, Integer.parseInt(value));
      else intent.putExtra(key, value);
    }
    String storage = System.getProperty("show.storage", "");
    if (!storage.isEmpty()) ShadowEnvironment.setExternalStorageDirectory(new File(storage).getAbsoluteFile().toPath());
    Activity a = Robolectric.buildActivity(cls, intent).setup().get();
    settle();
    List<Activity> shown = new ArrayList<>();
    for (String target : System.getProperty("show.clicks", "").split(",")) {
      if (target.isEmpty()) continue;
      View v = null;
      for (View window : windows(a)) {
        if (v == null) v = find(window, target);
      }
      System.out.println("== tap " + target);
      // a touch lands on the nearest clickable view holding the target, as on a device
      while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
      if (v != null) v.performClick();
      else if (!pressKey(a.getWindow().getDecorView(), target)) throw new IllegalStateException("no view '" + target + "' to tap");
      settle();
      Intent next = Shadows.shadowOf(a).getNextStartedActivity();
      if (next != null && next.getComponent() != null) {
        shown.add(a);
        System.out.println("== started " + next.getComponent().getClassName());
        a = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        settle();
      }
      if (a.isFinishing() && !shown.isEmpty()) {
        System.out.println("== " + a.getClass().getName() + " finished, back to the screen under it");
        Activity done = a;
        a = shown.remove(shown.size() - 1);
        try {
          Shadows.shadowOf(a).receiveResult(done.getIntent(), Shadows.shadowOf(done).getResultCode(), Shadows.shadowOf(done).getResultIntent());
        } catch (RuntimeException startedWithoutRequestCode) {
          // started by startActivity: no result to hand back
        }
        settle();
      }
    }
    cls = a.getClass();
    View root = a.getWindow().getDecorView();
    System.out.println("== " + cls.getName() + "  window " + root.getWidth() + "x" + root.getHeight() + " px");
    List<String> texts = new ArrayList<>();
    dump(root, 0, texts);
    System.out.println("== visible texts:");
    for (String t : texts) System.out.println("  " + t);
    for (View window : windows(a)) {
      if (window == root) continue;
      System.out.println("== window over it:");
      List<String> more = new ArrayList<>();
      dump(window, 1, more);
    }

    File png = new File(System.getProperty("show.png", "target/show-activity.png"));
    Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bmp));
    png.getAbsoluteFile().getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(png)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("== screenshot: " + png.getAbsolutePath());
  }

  @SuppressWarnings("unchecked")
  private static Class<? extends Activity> activityClass() throws ClassNotFoundException {
    String name = System.getProperty("show.activity");
    if (name == null || name.isEmpty()) {
      String pkg = RuntimeEnvironment.getApplication().getPackageName();
      Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
      List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
      if (found.isEmpty()) throw new IllegalStateException("no LAUNCHER activity in the manifest; pass -Dshow.activity=...");
      name = found.get(0).activityInfo.name;
    }
    return (Class<? extends Activity>) Class.forName(name);
  }

  /** Lets the main looper and background work (database, network) settle. */
  private static void settle() throws InterruptedException {
    for (int i = 0; i < 40; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(i < 10 ? 5 : 50);
    }
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  /** The windows on screen, topmost first: a showing dialog, a showing popup window, the activity's window. */
  private static List<View> windows(Activity a) {
    List<View> list = new ArrayList<>();
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) list.add(dialog.getWindow().getDecorView());
    PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    if (popup != null && popup.isShowing()) list.add(popup.getContentView());
    list.add(a.getWindow().getDecorView());
    return list;
  }

  /** Presses the key with this label on a KeyboardView of the tree. */
  @SuppressWarnings("deprecation")
  private static boolean pressKey(View v, String label) {
    if (v instanceof KeyboardView && v.isShown()) {
      KeyboardView keyboardView = (KeyboardView) v;
      for (Keyboard.Key key : keyboardView.getKeyboard().getKeys()) {
        if (key.label != null && label.contentEquals(key.label)) {
          KeyboardView.OnKeyboardActionListener l = ReflectionHelpers.callInstanceMethod(keyboardView, "getOnKeyboardActionListener");
          l.onKey(key.codes[0], key.codes);
          return true;
        }
      }
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) if (pressKey(g.getChildAt(i), label)) return true;
    }
    return false;
  }

  private static View find(View v, String target) {
    if (v.isShown() && (target.equals(idName(v)) || (idName(v) != null && idName(v).endsWith(":" + target))
        || (v instanceof TextView && target.contentEquals(((TextView) v).getText())))) return v;
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        View found = find(g.getChildAt(i), target);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static void dump(View v, int depth, List<String> texts) {
    if (v.getVisibility() != View.VISIBLE) return;
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < depth; i++) sb.append("  ");
    sb.append(v.getClass().getSimpleName());
    String id = idName(v);
    if (id != null) sb.append(" #").append(id);
    sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
        .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
    if (v instanceof TextView) {
      CharSequence t = ((TextView) v).getText();
      sb.append(" \"").append(t).append('"');
      if (t != null && t.length() > 0 && v.isShown()) texts.add(t.toString());
    }
    System.out.println(sb);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, texts);
    }
  }

  private static String idName(View v) {
    if (v.getId() == View.NO_ID) return null;
    try {
      Resources r = v.getResources();
      return r.getResourcePackageName(v.getId()) + ":" + r.getResourceEntryName(v.getId());
    } catch (Resources.NotFoundException e) {
      return "0x" + Integer.toHexString(v.getId());
    }
  }
}
