/*
 * Stand-in for the image-edit library's EditImageActivity (not served here). Skeleton; the editor
 * is filled in with the image tools.
 */
package com.xinlan.imageeditlibrary.editimage;

import androidx.appcompat.app.AppCompatActivity;

public class EditImageActivity extends AppCompatActivity {
}
