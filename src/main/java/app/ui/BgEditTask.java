/*
 * A Runnable that performs one action on a BgEditImageActivity, chosen by option. Cases 0 and 4
 * scroll the frame strip to the selected frame button, and case 1 resets button highlights. Case 2
 * renders the root layout into a JPEG, saves it to the shared Pictures collection and opens the
 * share screen. Case 3 writes the erased bitmap to private storage and launches the erase screen,
 * and any other value only dismisses the progress dialog. The task reads the activity's public
 * fields directly, so framesScrollView, selectedFrameButton and progressDialog must be set before
 * it runs, and because it touches views it must run on the main thread.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.dalladex.carsapp.BgEditImageActivity;
import com.dalladex.carsapp.EraseImage;
import com.dalladex.carsapp.R;
import com.dalladex.carsapp.ShareImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;
import java.util.Random;

public final class BgEditTask implements Runnable {
    /**
     * Values 0 to 4 have their own branches; any other value falls to the default branch, which
     * only dismisses the progress dialog.
     */
    public final int option;
    public final BgEditImageActivity activity;

    public BgEditTask(BgEditImageActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Declared outside the switch so that the catch and finally blocks of case 2 and case 3
        // can reach the same stream variable.
        FileOutputStream fileOutputStream = null;
        switch (this.option) {
            case 0:
                // Scrolls so that the selected button's left edge lines up with the strip's start;
                // y stays 0 because the strip scrolls only horizontally.
                this.activity.framesScrollView.smoothScrollTo(this.activity.selectedFrameButton.getLeft(), 0);
                return;
            case 1:
                this.activity.findViewById(R.id.flip_layout).setBackgroundResource(R.color.transParentColourBackground);
                // The flip button is always cleared, but the frame button is re-highlighted only
                // while the frames strip is visible.
                if (this.activity.framesScrollView.getVisibility() == View.VISIBLE) {
                    this.activity.findViewById(R.id.frame_layout).setBackgroundResource(R.drawable.gradient_selected);
                    return;
                }
                return;
            case 2:
                View rootView = this.activity.findViewById(R.id.root_Layout_main);
                // The drawing cache stays enabled only long enough to copy it; createBitmap makes
                // that copy, so the cache can be released on the next line.
                rootView.setDrawingCacheEnabled(true);
                Bitmap cachedBitmap = Bitmap.createBitmap(rootView.getDrawingCache());
                rootView.setDrawingCacheEnabled(false);
                // cachedBitmap only supplies the width and height here; the pixels come from
                // drawing rootView afresh into this ARGB_8888 bitmap.
                Bitmap resultBitmap = Bitmap.createBitmap(cachedBitmap.getWidth(), cachedBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                rootView.draw(new Canvas(resultBitmap));
                System.out.println("image is saving");
                String savedUri;
                // On API 29 and above the image goes through MediaStore with a relative path;
                // older versions write a file under external storage and register it afterwards.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentResolver contentResolver = this.activity.getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    // The suffix is a random number from 0 to 9999, giving a name such as
                    // CarPhotoEditor_4821.jpg in Pictures/CarPhotoEditor.
                    contentValues.put("_display_name", "CarPhotoEditor_" + new Random().nextInt(10000) + ".jpg");
                    contentValues.put("mime_type", "image/jpeg");
                    contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "CarPhotoEditor");
                    // insert can return null; requireNonNull turns that into an exception, which
                    // is handled by the same catch block as a failed write.
                    Uri insertedUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    try {
                        Objects.requireNonNull(insertedUri);
                        OutputStream outputStream = contentResolver.openOutputStream(insertedUri);
                        compressJpeg(resultBitmap, outputStream);
                        Objects.requireNonNull(outputStream);
                        outputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (insertedUri != null) {
                            contentResolver.delete(insertedUri, null, null);
                        }
                        insertedUri = null;
                    }
                    System.out.println("#### savedImageUri >Q " + insertedUri);
                    savedUri = insertedUri == null ? null : insertedUri.toString();
                } else {
                    // Before API 29 the file goes directly into a CarPhotoEditor folder at the
                    // external storage root; mkdirs runs only when the folder is missing.
                    File folder = new File(Environment.getExternalStorageDirectory() + "/CarPhotoEditor");
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    boolean written = false;
                    // The name uses the current time in milliseconds, for example
                    // CarPhotoEditor_1700000000000.jpg.
                    File imageFile = new File(folder, String.format("%s%s.jpg", "CarPhotoEditor_", String.valueOf(System.currentTimeMillis())));
                    try {
                        try {
                            try {
                                fileOutputStream = new FileOutputStream(imageFile);
                                // written holds compress's return value, so it is true only if the
                                // JPEG was fully encoded into the stream.
                                written = resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                if (fileOutputStream != null) {
                                    fileOutputStream.flush();
                                    fileOutputStream.close();
                                }
                            } catch (Throwable error) {
                                if (fileOutputStream != null) {
                                    try {
                                        fileOutputStream.flush();
                                        fileOutputStream.close();
                                    } catch (IOException closeException) {
                                        closeException.printStackTrace();
                                    }
                                }
                                throw error;
                            }
                        } catch (Exception ignored) {
                            written = false;
                            if (fileOutputStream != null) {
                                fileOutputStream.flush();
                                fileOutputStream.close();
                            }
                        }
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                    }
                    // The legacy row points MediaStore at the file through _data, and it is
                    // inserted only when written is true, so a failed write leaves nothing in the
                    // gallery index.
                    ContentValues legacyValues = new ContentValues(3);
                    legacyValues.put("title", "CarPhotoEditor");
                    legacyValues.put("mime_type", "image/jpeg");
                    legacyValues.put("_data", imageFile.getAbsolutePath());
                    Uri fileUri = Uri.fromFile(imageFile.getAbsoluteFile());
                    if (written) {
                        this.activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, legacyValues);
                    }
                    System.out.println("#### savedImageUri <Q " + fileUri);
                    savedUri = written ? fileUri.toString() : null;
                }
                // A null savedUri means whichever branch ran failed to write the image.
                if (savedUri == null) {
                    Toast.makeText(this.activity, "Image not saved, Please try again", Toast.LENGTH_LONG).show();
                } else if (!this.activity.isAppSentToBackground(this.activity.getApplicationContext())) {
                    Intent intent = new Intent(this.activity, ShareImage.class);
                    intent.putExtra("imageToShare_uri", savedUri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    this.activity.startActivity(intent);
                }
                // The dialog is dismissed and the save button's highlight cleared whatever the
                // outcome, including the failure toast path.
                this.activity.progressDialog.dismiss();
                this.activity.findViewById(R.id.save_layout).setBackgroundResource(R.color.transParentColourBackground);
                return;
            case 3:
                // When the app is in the background nothing is written or launched, but the dialog
                // is still dismissed below.
                if (!this.activity.isAppSentToBackground(this.activity)) {
                    Bitmap bitmap = this.activity.erasedBitmap;
                    if (bitmap != null) {
                        // getDir returns the app-private CarsApp directory, which both PNG files
                        // below share.
                        File dir = new ContextWrapper(this.activity.getApplicationContext()).getDir("CarsApp", Context.MODE_PRIVATE);
                        // temp_img_temp.png and temp_img_ori.png, written below, are both lossless
                        // PNG encodings of the same erasedBitmap.
                        File tempFile = new File(dir, "temp_img_temp.png");
                        FileOutputStream tempStream = null;
                        try {
                            tempStream = new FileOutputStream(tempFile);
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, tempStream);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                if (tempStream != null) {
                                    tempStream.close();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // Both extras receive a directory path rather than a file path; the two
                        // file names are not passed to EraseImage.
                        String cropPath = dir.getAbsolutePath();
                        Bitmap sourceBitmap = this.activity.erasedBitmap;
                        File originalDir = new ContextWrapper(this.activity.getApplicationContext()).getDir("CarsApp", Context.MODE_PRIVATE);
                        File originalFile = new File(originalDir, "temp_img_ori.png");
                        try {
                            fileOutputStream = new FileOutputStream(originalFile);
                            sourceBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                if (fileOutputStream != null) {
                                    fileOutputStream.close();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        String originalPath = originalDir.getAbsolutePath();
                        System.out.println("#### CropPath " + cropPath + " original " + originalPath);
                        Intent eraseIntent = new Intent(this.activity, EraseImage.class);
                        eraseIntent.putExtra("image_Uri", originalPath.toString());
                        eraseIntent.putExtra("crop_image", cropPath.toString());
                        // The erase screen's result comes back to the activity under request code
                        // 211.
                        this.activity.startActivityForResult(eraseIntent, 211);
                    } else {
                        // A null erasedBitmap skips both writes and shows this toast; the dialog
                        // is still dismissed afterwards.
                        Toast.makeText(this.activity, "Selected image not able to cut, Please pick another photo", Toast.LENGTH_LONG).show();
                    }
                }
                this.activity.progressDialog.dismiss();
                this.activity.findViewById(R.id.repair_layout).setBackgroundResource(R.color.transParentColourBackground);
                return;
            case 4:
                this.activity.framesScrollView.smoothScrollTo(this.activity.selectedFrameButton.getLeft(), 0);
                return;
            default:
                // Any option other than 0 to 4 ends here and only closes the progress dialog.
                this.activity.progressDialog.dismiss();
                return;
        }
    }

    /**
     * Encodes at quality 100; an exception thrown here reaches the caller's catch, which deletes
     * the inserted MediaStore row.
     */
    private static void compressJpeg(Bitmap bitmap, OutputStream stream) {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
    }
}
