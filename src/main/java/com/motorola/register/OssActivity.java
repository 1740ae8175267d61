/*
 * Shows the text of a bundled asset file on screen. onCreate inflates the data-bound layout, then
 * initViews puts the string returned by readFromAssetFile into the content text view.
 */
package com.motorola.register;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.motorola.register.databinding.ActivityOssBinding;
import com.motorola.register.utils.LogUtils;

import java.io.InputStream;

public class OssActivity extends HomeEnabledActivity {

    private ActivityOssBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_oss);
        initViews();
    }

    private void initViews() {
        binding.content.setText(readFromAssetFile());
    }

    /**
     * Sizes a buffer from available(), reads the asset into it and decodes it with the platform
     * default charset. On any exception the error is logged and the empty string is returned, so
     * the view is left blank. Holding the FileHelper.class lock serializes this with any other
     * block synchronized on that class object.
     */
    public String readFromAssetFile() {
        String content = "";
        synchronized (FileHelper.class) {
            try {
                InputStream is = getAssets().open("moto_care_protect_notice_file_final_version.txt");
                int size = is.available();

                // Read the entire asset into a local byte buffer.
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                // Convert the buffer into a string.
                content = new String(buffer);
            } catch (Exception e) {
                LogUtils.e(e.getLocalizedMessage());
            }
        }
        return content;
    }
}
