/*
 * Runs one of several UI steps for ForegroundEditImageActivity, chosen by mode. Mode 0 writes the
 * erase bitmap to private PNG files and opens EraseImage, and mode 1 renders the main layout to a
 * JPEG in shared storage and opens ShareImage. Mode 2 dismisses the progress dialog, modes 3 to 5
 * scroll a strip to its selected button, and any other mode restores toolbar backgrounds. Modes 0
 * and 1 end by dismissing activity.progressDialog and resetting a toolbar item's background, so
 * the dialog must exist before the task runs. The view and Toast calls require run to execute on
 * the UI thread.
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

import com.dalladex.carsapp.EraseImage;
import com.dalladex.carsapp.ForegroundEditImageActivity;
import com.dalladex.carsapp.R;
import com.dalladex.carsapp.ShareImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;
import java.util.Random;

public final class ImageSaveTask implements Runnable {
    public final int mode;
    public final ForegroundEditImageActivity activity;

    public ImageSaveTask(ForegroundEditImageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            FileOutputStream stream = null;
            switch (mode) {
                case 0:
                    // isOtherAppOnTop gets the activity itself here but the application context in
                    // mode 1. When it returns true, nothing is written and no screen opens, yet
                    // the dialog is still dismissed below.
                    if (!activity.isOtherAppOnTop(activity)) {
                        Bitmap bitmap = activity.eraseBitmap;
                        if (bitmap != null) {
                            File tempFile;
                            File originalFile;
                            FileOutputStream fos = null;
                            String cropStoragePath;
                            String originalStoragePath;
                            Intent intent;
                            ContextWrapper contextWrapper = new ContextWrapper(activity.getApplicationContext());
                            // getDir creates the private directory if it does not exist, so this
                            // path needs no mkdirs call.
                            File directory = contextWrapper.getDir("CarsApp", Context.MODE_PRIVATE);
                            tempFile = new File(directory, "temp_img_temp.png");
                            try {
                                fos = new FileOutputStream(tempFile);
                                // A failed write is only printed; the EraseImage screen is still
                                // opened afterwards.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                try {
                                    if (fos != null) {
                                        fos.close();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            cropStoragePath = directory.getAbsolutePath();
                            // The same eraseBitmap is written a second time, so both files hold
                            // the same image.
                            Bitmap sourceBitmap = activity.eraseBitmap;
                            ContextWrapper originalContextWrapper = new ContextWrapper(activity.getApplicationContext());
                            File originalDirectory = originalContextWrapper.getDir("CarsApp", Context.MODE_PRIVATE);
                            originalFile = new File(originalDirectory, "temp_img_ori.png");
                            try {
                                stream = new FileOutputStream(originalFile);
                                sourceBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                try {
                                    if (stream != null) {
                                        stream.close();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            originalStoragePath = originalDirectory.getAbsolutePath();
                            System.out.println("#### CropPath "+cropStoragePath+" original "+originalStoragePath);
                            intent = new Intent(activity, EraseImage.class);
                            // Both extras carry the same directory path, and the file names
                            // temp_img_ori.png and temp_img_temp.png are not passed.
                            intent.putExtra("image_Uri", originalStoragePath.toString());
                            intent.putExtra("crop_image",cropStoragePath.toString());
                            // Request code 211 identifies this launch when EraseImage returns a
                            // result to the activity.
                            activity.startActivityForResult(intent, 211);
                        } else {
                            Toast.makeText(activity, "Selected image not able to cut, Please pick another photo", Toast.LENGTH_LONG).show();
                        }
                    }
                    // This runs whether or not a bitmap existed or another app was on top, so the
                    // dialog closes unless an exception escapes first.
                    activity.progressDialog.dismiss();
                    (activity.findViewById(R.id.repair_layout)).setBackgroundResource(R.color.transParentColourBackground);
                    break;
                case 1:
                    final View rootView = activity.findViewById(R.id.root_Layout_main);
                    rootView.setDrawingCacheEnabled(true);
                    // The cache bitmap is copied before the cache is turned off, because disabling
                    // the cache destroys it. The copy is then used only for its width and height.
                    Bitmap cachedBitmap = Bitmap.createBitmap(rootView.getDrawingCache());
                    rootView.setDrawingCacheEnabled(false);
                    final Bitmap resultBitmap = Bitmap.createBitmap(cachedBitmap.getWidth(), cachedBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(resultBitmap);
                    // Drawing the view straight into a fresh ARGB_8888 bitmap of the same size
                    // produces the image that is saved.
                    rootView.draw(canvas);

                    System.out.println("image is saving");
                    OutputStream fos = null;
                    Uri savedImageUri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        final ContentResolver resolver = activity.getContentResolver();
                        final ContentValues contentValues = new ContentValues();
                        // The display name ends in a random number from 0 to 9999, for example
                        // _4821.jpg.
                        String displayName = "CarPhotoEditor" + "_" + new Random().nextInt(10000) + ".jpg";
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                        String relativeLocation = Environment.DIRECTORY_PICTURES + File.separator + "CarPhotoEditor";
                        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation);
                        final Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        // insert can return null. requireNonNull then throws inside the try, the
                        // catch leaves savedImageUri null, and the user sees the not-saved toast.
                        savedImageUri = resolver.insert(contentUri, contentValues);

                        try {
                            fos = resolver.openOutputStream(Objects.requireNonNull(savedImageUri));
                            resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            Objects.requireNonNull(fos);
                            fos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (savedImageUri != null) {
                                // Deletes the half-created MediaStore row, so a failed write
                                // leaves no empty entry behind.
                                resolver.delete(savedImageUri, null, null);
                            }
                            savedImageUri = null;
                        }
                        System.out.println("#### savedImageUri >Q "+savedImageUri);
                    } else {
                        // Below API level Q, the file goes directly into a folder on external
                        // storage and is named with the current time in milliseconds.
                        File folder = new File(Environment.getExternalStorageDirectory() + "/CarPhotoEditor");
                        if (!folder.exists()) {
                            folder.mkdirs();
                        }
                        String timestamp = String.valueOf(System.currentTimeMillis());
                        String imageFileName = String.format("%s%s.jpg", "CarPhotoEditor_", timestamp);

                        File imageFile = new File(folder, imageFileName);
                        boolean written = false;
                        try {
                            fos = new FileOutputStream(imageFile);
                            // written keeps compress's own result, and a failed flush or close
                            // resets it to false, so only a fully written file counts as saved.
                            written = resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                if (fos != null) {
                                    fos.flush();
                                    fos.close();
                                }
                            } catch (IOException e) {
                                written = false;
                                e.printStackTrace();
                            }
                        }
                        final ContentValues values = new ContentValues(3);
                        values.put(MediaStore.Images.Media.TITLE, "CarPhotoEditor");
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        values.put(MediaStore.MediaColumns.DATA, imageFile.getAbsolutePath());
                        savedImageUri = written ? Uri.fromFile(imageFile.getAbsoluteFile()) : null;
                        // The MediaStore row, with the file path in DATA, is added only for a
                        // written file; otherwise savedImageUri stays null and the toast below is
                        // shown.
                        if (written) {
                            activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        }
                        System.out.println("#### savedImageUri <Q "+savedImageUri);
                    }

                    // Both storage branches meet here. A null Uri means nothing was saved.
                    // Otherwise ShareImage opens with the Uri as a string, unless another app is
                    // on top, in which case the image is kept but no screen opens.
                    if (savedImageUri == null) {
                        Toast.makeText(activity, "Image not saved, Please try again", Toast.LENGTH_LONG).show();
                    } else if (!activity.isOtherAppOnTop(activity.getApplicationContext())) {
                        final Intent intent = new Intent(activity, ShareImage.class);
                        intent.putExtra("imageToShare_uri", savedImageUri.toString());
                        // REORDER_TO_FRONT brings an existing ShareImage instance forward instead
                        // of stacking a new one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        activity.startActivity(intent);
                    }
                    activity.progressDialog.dismiss();
                    (activity.findViewById(R.id.save_layout)).setBackgroundResource(R.color.transParentColourBackground);
                    break;
                case 2:
                    activity.progressDialog.dismiss();
                    break;
                case 3:
                    // Modes 3 and 4 make the same call, scrolling framesScroll horizontally to the
                    // selected frame button's left edge.
                    activity.framesScroll.smoothScrollTo(activity.selectedFrameButton.getLeft(), 0);
                    break;
                case 4:
                    activity.framesScroll.smoothScrollTo(activity.selectedFrameButton.getLeft(), 0);
                    break;
                case 5:
                    activity.carsScroll.smoothScrollTo(activity.selectedCarButton.getLeft(), 0);
                    break;
                default:
                    (activity.findViewById(R.id.flip_layout)).setBackgroundResource(R.color.transParentColourBackground);
                    // frame_layout is highlighted only while the frames strip is visible;
                    // otherwise its background stays as it was.
                    if (activity.framesScroll.getVisibility() == View.VISIBLE) {
                        activity.findViewById(R.id.frame_layout).setBackgroundResource(R.drawable.gradient_selected);
                    }
                    break;
            }
        } catch (Throwable thrown) {
            // The caught throwable leaves run with its type unchanged. The throw keyword before
            // the call only lets the compiler see the statement end, since rethrowUnchecked never
            // returns.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to T is erased at run time and performs no check, so a checked exception passes
        // out of run even though run cannot declare it.
        throw (T) throwable;
    }
}
