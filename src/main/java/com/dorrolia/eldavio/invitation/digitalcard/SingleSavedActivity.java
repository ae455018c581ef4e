package com.dorrolia.eldavio.invitation.digitalcard;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one saved card, the file whose path comes in the "path" extra.
 */
public class SingleSavedActivity extends AppCompatActivity {

    public ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_saved);

        imageView = findViewById(R.id.imageView);
        c.b.a.b_2.a(this).a(getIntent().getStringExtra("path")).a(imageView);
    }
}
