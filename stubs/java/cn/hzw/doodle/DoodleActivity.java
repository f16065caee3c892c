/*
 * Stand-in for Doodle's DoodleActivity (cn.hzw.doodle, the doodle library), with the short member names
 * its callers use: D() gives the save folder, G() saves. A finger draws lines on the image or on a
 * blank page.
 */
package cn.hzw.doodle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lhzzbl.jsbz.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The doodle screen: a save button above the drawing. Takes its DoodleParams from the intent extra
 * "key_doodle_params".
 */
public class DoodleActivity extends AppCompatActivity {
    private DoodleView doodleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DoodleParams params = getIntent().getParcelableExtra("key_doodle_params");
        if (params.h) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        Bitmap image = params.b == null ? null : BitmapFactory.decodeFile(params.b);
        doodleView = new DoodleView(this, image, params.m, params.j);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button save = new Button(this);
        save.setText(R.string.tools_save);
        // Saving here only writes the PNG, and the screen stays open with no result set. The
        // library's doodle screen instead returns the saved file's path as its activity result and
        // then finishes.
        save.setOnClickListener(v -> G());
        root.addView(save, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(doodleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    /**
     * The folder saves go to.
     */
    protected String D() {
        return getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }

    /**
     * Writes the drawing as a new PNG into D(), made if missing.
     */
    protected void G() {
        File folder = new File(D());
        folder.mkdirs();
        File file = new File(folder, "doodle_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            doodleView.page.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException ignored) {
        }
    }

    /**
     * The page (a mutable copy of the image, or a white page of the view's size) shown centred to
     * fit; finger moves draw onto it.
     */
    static class DoodleView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Matrix toView = new Matrix();
        private final Matrix toPage = new Matrix();
        private Bitmap page;
        private Canvas pageCanvas;
        private float lastX;
        private float lastY;

        DoodleView(Context context, Bitmap image, int color, float width) {
            super(context);
            if (image != null) {
                page = image.copy(Bitmap.Config.ARGB_8888, true);
            }
            paint.setColor(color);
            paint.setStrokeWidth(width);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            if (page == null) {
                page = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                page.eraseColor(Color.WHITE);
            }
            pageCanvas = new Canvas(page);
            toView.setRectToRect(new RectF(0, 0, page.getWidth(), page.getHeight()), new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
            toView.invert(toPage);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(page, toView, null);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float[] point = {event.getX(), event.getY()};
            toPage.mapPoints(point);
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                pageCanvas.drawPoint(point[0], point[1], paint);
            } else {
                pageCanvas.drawLine(lastX, lastY, point[0], point[1], paint);
            }
            lastX = point[0];
            lastY = point[1];
            invalidate();
            return true;
        }
    }
}
