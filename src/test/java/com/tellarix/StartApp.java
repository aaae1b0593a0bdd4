package com.tellarix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tellarix.activity.HomeTabActivity;
import com.tellarix.protocol.Article;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/**
 * The start (`mvn -q -Pstart test`, left out of the normal test run): the stand-in backend comes
 * up, the launcher activity opens the home tabs as on a device, and once the home screen's
 * replies have arrived its texts are printed and the screen is written to target/start/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        // The home tab's views live in the window of the tab activity currently shown, not in the
        // host's own window.
        final HomeTabActivity home = launch();
        final View index = home.getCurrentActivity().getWindow().getDecorView();
        final ListView list = (ListView) index.findViewById(R.id.list_data);
        final TextView notice = (TextView) index.findViewById(R.id.tv_announcement);
        final android.support.v4.view.ViewPager banners =
                (android.support.v4.view.ViewPager) index.findViewById(R.id.viewpager);
        // The list, the banners and the notice fill from separate replies; printing before all
        // three have arrived would show empty counts or the starting "公告" text.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() > 0 && banners.getAdapter() != null
                        && !"公告".equals(notice.getText().toString());
            }
        });
        System.out.println("HOME notice: " + notice.getText());
        System.out.println("HOME banners: " + banners.getAdapter().getCount());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println("HOME article: " + ((Article) list.getAdapter().getItem(i)).title);
        }
        // The host's decor view is drawn, so the picture holds the tab bar as well as the current
        // tab.
        View screen = home.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        File png = new File("target/start/home.png");
        // FileOutputStream fails when target/start does not exist yet, as on a first run.
        png.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(png);
        // PNG is lossless, so the quality of 100 is ignored.
        shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("HOME screenshot: " + png.getPath() + " (" + shot.getWidth() + "x" + shot.getHeight() + ")");
    }
}
