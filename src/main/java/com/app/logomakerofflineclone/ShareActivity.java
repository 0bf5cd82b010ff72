package com.app.logomakerofflineclone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shows the image just exported (the "fileuri" extra) and shares it through the app chooser.
 */
public class ShareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // The URI's path is turned back into a File for share below, so the extra has to name a
        // local file that the provider covers.
        Uri fileUri = Uri.parse(getIntent().getStringExtra("fileuri"));
        ((ImageView) findViewById(R.id.img)).setImageURI(fileUri);
        findViewById(R.id.share_btn).setOnClickListener(v -> share(this, new File(fileUri.getPath())));
    }

    /** Offers an image of the app's files to other apps through the app's FileProvider. */
    static void share(Context context, File file) {
        // The authority must match the provider declared in the manifest, and the file must lie
        // under one of its configured paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".helloprovider.provider", file);
        Intent share = new Intent(Intent.ACTION_SEND)
                .setType(context.getContentResolver().getType(uri))
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(share, "Share"));
    }
}
