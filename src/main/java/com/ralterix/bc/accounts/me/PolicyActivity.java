/*
 * Shows a titled web page: the TITLE and CONTENT string extras from the launching intent fill the
 * title text and the web view, and tapping the image view closes the screen.
 */
package com.ralterix.bc.accounts.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ActivityPolicyBinding;

public class PolicyActivity extends AppCompatActivity {
    private ActivityPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        Intent intent = getIntent();
        // Callers must supply both extras, since toString is called on each value as it is read.
        String title = intent.getStringExtra("TITLE").toString();
        String content = intent.getStringExtra("CONTENT").toString();
        binding.textView.setText(title);
        // CONTENT is loaded as a URL, not as inline HTML.
        binding.webView.loadUrl(content);
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


}
