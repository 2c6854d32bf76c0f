/*
 * Drives the image picker's message channels through a real MainActivity under Robolectric, acting
 * as both the Dart side and the user. call sends a message and collects each reply in replies.
 * launched takes the intent the plugin started and checks its request code, result feeds an
 * activity result back, and picked reads the files named in the last reply. The tests cover
 * single, limited multiple and media picks, camera permission prompts, cancellation, a result with
 * no call pending, a second call while one is active, and calls after the activity is gone.
 */
package unnamed;

import static android.Manifest.permission.CAMERA;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import it.zenrania.justmaps.AppLauncher;
import it.zenrania.justmaps.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {
    private static final String API = "dev.flutter.pigeon.image_picker_android.ImagePickerApi.";
    private static final SourceSpecification GALLERY = new SourceSpecification(SourceSpecification.SourceType.GALLERY, null);
    private static final SourceSpecification CAMERA_SOURCE = new SourceSpecification(SourceSpecification.SourceType.CAMERA, null);
    /**
     * Holds every reply from every call in arrival order; tests compare the whole list or read its
     * last entry.
     */
    private final List<Object> replies = new ArrayList<>();
    private ActivityController<? extends FlutterFragmentActivity> controller;
    private FlutterFragmentActivity activity;

    private void start() {
        // setup takes the activity through create, start and resume, which registers the picker
        // handlers on its engine.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private void declareCamera() {
        // Lists CAMERA among the app's requested permissions. After this, the camera tests see the
        // plugin ask for it at runtime (codes 2355 and 2345) before any camera launch.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .requestedPermissions = new String[] {CAMERA};
    }

    private void call(String method, Object... args) {
        // The arguments travel as one list in call order, and replies gains one entry for each
        // answered call.
        activity.engine.dartExecutor.binaryMessenger.deliver(API + method, asList(args), replies::add);
    }

    private Intent launched(int requestCode) {
        // Takes the next started-for-result intent off the shadow's queue, so each launched call
        // uses up one launch.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        return started.intent;
    }

    /** Answers the launch of that request code with the files named, each holding its name; none: no data. */
    private void result(int requestCode, int resultCode, String... names) throws Exception {
        activity.onActivityResult(requestCode, resultCode, AppLauncher.resultWith(activity, asList(names)));
    }

    /** The contents of the files in the last reply, each checked to be a copy in the app's cache. */
    private List<String> picked() throws Exception {
        List<String> contents = new ArrayList<>();
        // Each reply is a list whose first element is the list of picked paths; only the latest
        // reply is read.
        for (Object path : (List<?>) ((List<?>) replies.get(replies.size() - 1)).get(0)) {
            assertTrue(((String) path).startsWith(activity.getCacheDir().getPath()));
            contents.add(new String(Files.readAllBytes(Paths.get((String) path))));
        }
        return contents;
    }

    /**
     * Error replies carry three entries: the code, the message and a null third entry.
     */
    private static List<Object> error(String code, String message) {
        return asList(code, message, null);
    }

    @Test
    public void pickImagesAnswersTheChosenImage() throws Exception {
        start();
        call("pickImages", GALLERY, new ImageSelectionOptions(), new GeneralOptions(false, true, null));
        // 2342 is the code for a single gallery image pick; the limited multiple pick further down
        // uses 2346 instead.
        Intent launch = launched(2342);
        assertEquals("image/*", launch.getType());
        result(2342, Activity.RESULT_OK, "cat.jpg");
        assertEquals(singletonList("cat.jpg"), picked());
    }

    @Test
    public void pickVideosTakesAVideoOnceTheCameraIsAllowed() throws Exception {
        start();
        declareCamera();
        call("pickVideos", CAMERA_SOURCE, new VideoSelectionOptions(null), new GeneralOptions(false, true, null));
        // Because CAMERA is declared, the plugin first asks for it with code 2355. The launch
        // comes only after the grant, where 0 is PERMISSION_GRANTED.
        assertEquals(2355, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(2355, new String[] {CAMERA}, new int[] {0});
        Intent launch = launched(2353);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, launch.getAction());
        // The capture result carries no data. The reply instead holds the path of the EXTRA_OUTPUT
        // uri that the plugin put in the launch intent, nested as one reply whose first element is
        // a one-path list.
        result(2353, Activity.RESULT_OK);
        Uri output = launch.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        assertEquals(singletonList(singletonList(singletonList(output.getPath()))), replies);
    }

    @Test
    public void pickMediaAnswersTheChosenItem() throws Exception {
        start();
        call("pickMedia", new MediaSelectionOptions(new ImageSelectionOptions()), new GeneralOptions(false, true, null));
        Intent launch = launched(2347);
        // A media pick sets no MIME type on the launch intent, unlike the image-only pick.
        assertNull(launch.getType());
        result(2347, Activity.RESULT_OK, "walk.mp4");
        assertEquals(singletonList("walk.mp4"), picked());
    }

    @Test
    public void retrieveLostResultsAnswersAResultThatCameWithNoCallOnce() throws Exception {
        start();
        // The result arrives before any call is pending, so it is only handed out when
        // retrieveLostResults asks for it.
        result(2342, Activity.RESULT_OK, "cat.jpg");
        call("retrieveLostResults");
        assertEquals(singletonList("cat.jpg"), picked());
        call("retrieveLostResults");
        // The second retrieve gets [null], so the lost result is given out only once.
        assertEquals(singletonList(null), replies.get(1));
    }

    @Test
    public void pickSeveralImagesWithALimit() throws Exception {
        start();
        // With the first flag set and a limit of 2, the launch uses code 2346 and passes 2 as the
        // picker maximum.
        call("pickImages", GALLERY, new ImageSelectionOptions(), new GeneralOptions(true, true, 2L));
        Intent launch = launched(2346);
        assertEquals(2, launch.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0));
        result(2346, Activity.RESULT_OK, "cat.jpg", "dog.jpg");
        assertEquals(asList("cat.jpg", "dog.jpg"), picked());
    }

    @Test
    public void aSecondPickWhileOneIsPendingIsAlreadyActive() {
        start();
        call("pickImages", GALLERY, new ImageSelectionOptions(), new GeneralOptions(false, true, null));
        // This call arrives while pickImages is still waiting for its result. It is refused at
        // once with already_active, and only the first call's intent is started.
        call("pickMedia", new MediaSelectionOptions(new ImageSelectionOptions()), new GeneralOptions(true, false, null));
        assertEquals(singletonList(error("already_active", "Image picker is already active")), replies);
        launched(2342);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void callsWithoutAnActivityAnswerNoActivity() {
        start();
        DartMessenger messenger = activity.engine.dartExecutor.binaryMessenger;
        // The handlers are captured before destroy removes them, so they can still be called
        // afterwards.
        MessageHandler pickImages = messenger.handlers.get(API + "pickImages");
        MessageHandler retrieve = messenger.handlers.get(API + "retrieveLostResults");
        controller.pause().stop().destroy();
        assertNull(messenger.handlers.get(API + "pickImages"));
        pickImages.onMessage(asList(GALLERY, new ImageSelectionOptions(), new GeneralOptions(false, true, null)), replies::add);
        retrieve.onMessage(null, replies::add);
        List<Object> noActivity = error("no_activity", "image_picker plugin requires a foreground activity.");
        // Both calls answer no_activity. retrieveLostResults is sent a null message because it
        // takes no arguments.
        assertEquals(asList(noActivity, noActivity), replies);
    }

    @Test
    public void aCancelledPickAnswersNothingAndARefusedCameraAnError() throws Exception {
        start();
        declareCamera();
        call("pickVideos", GALLERY, new VideoSelectionOptions(null), new GeneralOptions(false, false, null));
        launched(2352);
        // A cancelled pick answers with an empty list, not an error; that is the first entry
        // checked below.
        result(2352, Activity.RESULT_CANCELED);
        call("pickImages", CAMERA_SOURCE, new ImageSelectionOptions(), new GeneralOptions(false, true, null));
        // -1 is PERMISSION_DENIED. The camera image pick asked with code 2345 and answers
        // camera_access_denied.
        activity.onRequestPermissionsResult(2345, new String[] {CAMERA}, new int[] {-1});
        assertEquals(asList(singletonList(new ArrayList<>()),
                error("camera_access_denied", "The user did not allow camera access.")), replies);
    }
}
