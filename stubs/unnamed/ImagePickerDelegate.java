/*
 * Stand-in for image_picker's ImagePickerDelegate: keeps the pending call, takes pictures and videos with the camera,
 * and answers the pending call from the activity's result with the picked items copied to the app's cache. A result
 * that comes with no call pending is kept until retrieveLostResults takes it.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public final class ImagePickerDelegate implements ActivityPluginBinding.ResultListener, ActivityPluginBinding.PermissionListener {
    public final Activity activity;
    public final PermissionManager permissionManager;
    // The camera asked for: 1 rear, 2 front, 0 not given.
    public int cameraDevice;
    private VideoSelectionOptions videoOptions;
    private PickResultReply pending;
    private File cameraFile;
    private List<String> lost;

    public ImagePickerDelegate(Activity activity) {
        this.activity = activity;
        this.permissionManager = new PermissionManager(activity);
    }

    /** Makes the call pending and drops any kept result; false when a call is pending already. */
    public synchronized boolean setPendingMethodCallAndResult(ImageSelectionOptions imageOptions, VideoSelectionOptions videoOptions, PickResultReply callback) {
        if (pending != null) return false;
        this.videoOptions = videoOptions;
        pending = callback;
        lost = null;
        return true;
    }

    public static void finishWithAlreadyActiveError(PickResultReply callback) {
        callback.error(new FlutterError("already_active", "Image picker is already active"));
    }

    /** Whether the manifest declares the camera permission, which then has to be granted first. */
    public boolean needRequestCameraPermission() {
        try {
            String[] requested = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            return Build.VERSION.SDK_INT >= 23 && requested != null
                    && Arrays.asList(requested).contains(Manifest.permission.CAMERA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void launchTakeImageWithCameraIntent() {
        camera(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), ".jpg", 2343);
    }

    public void launchTakeVideoWithCameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (videoOptions != null && videoOptions.maxDurationSeconds != null) {
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, videoOptions.maxDurationSeconds.intValue());
        }
        camera(intent, ".mp4", 2353);
    }

    private void camera(Intent intent, String suffix, int requestCode) {
        if (cameraDevice == 2) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", CameraCharacteristics.LENS_FACING_FRONT);
            intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
        }
        try {
            cameraFile = File.createTempFile(UUID.randomUUID().toString(), suffix, activity.getCacheDir());
        } catch (IOException e) {
            finish(null, e);
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        List<String> paths = new ArrayList<>();
        switch (requestCode) {
            case 2342: case 2346: case 2347: case 2348: case 2352:
                if (resultCode != Activity.RESULT_OK || data == null) break;
                ClipData clip = data.getClipData();
                try {
                    if (clip == null) paths.add(copy(data.getData()));
                    else for (int i = 0; i < clip.getItemCount(); i++) paths.add(copy(clip.getItemAt(i).getUri()));
                } catch (IOException e) {
                    finish(null, e);
                    return true;
                }
                break;
            case 2343: case 2353:
                if (resultCode == Activity.RESULT_OK) paths.add(cameraFile.getPath());
                break;
            default:
                return false;
        }
        finish(paths, null);
        return true;
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 2345 && requestCode != 2355) return false;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 2345) launchTakeImageWithCameraIntent();
            else launchTakeVideoWithCameraIntent();
        } else {
            finish(null, new FlutterError("camera_access_denied", "The user did not allow camera access."));
        }
        return true;
    }

    /** Copies the picked item into a new directory of the app's cache, keeping its name. */
    private String copy(Uri uri) throws IOException {
        File dir = new File(activity.getCacheDir(), UUID.randomUUID().toString());
        String name = uri.getLastPathSegment();
        File file = new File(dir, name != null ? name : "image_picker");
        dir.mkdirs();
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            Files.copy(in, file.toPath());
        }
        return file.getPath();
    }

    /** Answers the pending call; with none pending, keeps the picked paths for retrieveLostResults. */
    private void finish(List<String> paths, Throwable error) {
        PickResultReply callback;
        synchronized (this) {
            callback = pending;
            pending = null;
            if (callback == null && error == null) lost = paths;
        }
        if (callback == null) return;
        if (error == null) callback.success(paths);
        else callback.error(error);
    }

    /** The kept result, or null; it is given once. */
    public synchronized List<String> takeLostResult() {
        List<String> result = lost;
        lost = null;
        return result;
    }
}
