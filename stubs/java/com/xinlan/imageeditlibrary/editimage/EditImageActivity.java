/*
 * Stand-in for the image-edit library's EditImageActivity (com.xinlan.imageeditlibrary): shows the
 * image at "file_path"; its save control writes it to "extra_output" and returns RESULT_OK.
 */
package com.xinlan.imageeditlibrary.editimage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lhzzbl.jsbz.R;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The editor screen: a save button above the image. Back leaves with RESULT_CANCELED.
 */
public class EditImageActivity extends AppCompatActivity {
    private static final String FILE_PATH = "file_path";
    private static final String EXTRA_OUTPUT = "extra_output";
    private static final String IMAGE_IS_EDIT = "image_is_edit";

    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra(FILE_PATH));
        // This screen has only a save button and the image, with no editing tools. The library's
        // editor instead offers tools such as crop, rotate and filters. So the file written here
        // is always the same picture, re-encoded as a JPEG.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button save = new Button(this);
        save.setText(R.string.tools_save);
        save.setOnClickListener(v -> save());
        root.addView(save, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(this);
        image.setImageBitmap(bitmap);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    /**
     * Writes the image as a JPEG to the output path and returns both paths. On a write failure the
     * screen stays open.
     */
    private void save() {
        String output = getIntent().getStringExtra(EXTRA_OUTPUT);
        try (OutputStream out = new FileOutputStream(output)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return;
        }
        Intent result = new Intent();
        result.putExtra(EXTRA_OUTPUT, output);
        result.putExtra(FILE_PATH, getIntent().getStringExtra(FILE_PATH));
        result.putExtra(IMAGE_IS_EDIT, true);
        setResult(RESULT_OK, result);
        finish();
    }
}
