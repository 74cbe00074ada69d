package com.solrilix.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.solrilix.StringResourceIds;
import com.solrilix.image.ImageFiles;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The head picture flow. start(activity) lets the user take a picture (result 4096 to the caller,
 * the picture at getCaptureUri) or pick one (result 4097, its Uri in the data); the caller then
 * hands it to start(activity, uri, code), and this screen cuts the middle square, scales it to
 * 240 x 240 and leaves it at ImageFiles.Transact.resultPath (result 4098).
 */
public class ImageTransactActivity extends Activity {
    private static final int SIZE = 240;

    public static Uri getCaptureUri() {
        return Uri.fromFile(new File(Environment.getExternalStorageDirectory(), ".mpchat/head_capture.jpg"));
    }

    public static void start(final Activity activity) {
        CharSequence[] items = { activity.getText(StringResourceIds.label_sel_pic_local),
                activity.getText(StringResourceIds.label_sel_pic_camera) };
        new AlertDialog.Builder(activity).setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                if (item == 0) {
                    Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    pick.setType("image/*");
                    activity.startActivityForResult(pick, 4097);
                } else {
                    new File(getCaptureUri().getPath()).getParentFile().mkdirs();
                    Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    capture.putExtra(MediaStore.EXTRA_OUTPUT, getCaptureUri());
                    activity.startActivityForResult(capture, 4096);
                }
                dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * requestCode tells where the picture came from (4096 camera, 4097 gallery).
     */
    public static void start(Activity activity, Uri picture, int requestCode) {
        Intent intent = new Intent(activity, ImageTransactActivity.class);
        intent.setData(picture);
        intent.putExtra("source", requestCode);
        activity.startActivityForResult(intent, 4098);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(transact(getIntent().getData()) ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    private boolean transact(Uri picture) {
        if (picture == null) {
            return false;
        }
        try {
            InputStream in = getContentResolver().openInputStream(picture);
            Bitmap source;
            try {
                source = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
            if (source == null) {
                return false;
            }
            int side = Math.min(source.getWidth(), source.getHeight());
            Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2,
                    (source.getHeight() - side) / 2, side, side);
            Bitmap head = Bitmap.createScaledBitmap(square, SIZE, SIZE, true);
            File result = new File(ImageFiles.Transact.resultPath);
            result.getParentFile().mkdirs();
            OutputStream out = new FileOutputStream(result);
            try {
                return head.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            return false;
        }
    }
}
