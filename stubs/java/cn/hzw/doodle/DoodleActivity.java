/*
 * Stand-in for Doodle's DoodleActivity (the Doodle library, not served here), keeping the member
 * names its callers use: D() gives the save folder, G() saves. Skeleton; the canvas is filled in
 * with the image tools.
 */
package cn.hzw.doodle;

import androidx.appcompat.app.AppCompatActivity;

public class DoodleActivity extends AppCompatActivity {

    protected String D() {
        return null;
    }

    protected void G() {
    }
}
