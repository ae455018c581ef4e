package com.dorrolia.eldavio.invitation.digitalcard;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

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
        Glide.with(this).load(getIntent().getStringExtra("path")).into(imageView);
    }
}
