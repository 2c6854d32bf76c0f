/*
 * Unpacks a picker call from a channel message and hands it to the plugin's delegate. For
 * selectors 0 to 2 the flow is the same: cast the list arguments, find the delegate through the
 * plugin's activity state, register the pending call, then either start an activity for result or
 * request the camera permission. Each launch path passes its own request code to
 * startActivityForResult or requestPermissions, so the answer comes back to the activity
 * separately from this method. Errors on these paths go through a PickResultReply wrapping the
 * channel reply. The default branch instead answers the raw reply directly with a list.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.util.Log;

import java.util.List;

/**
 * Routes one picker call by selector. 0 picks images, 1 picks videos and 2 picks mixed media. Any
 * other value calls api.retrieveLostResults() and replies with the result, or with an error list when that call
 * throws.
 */
public final class ImagePickerHandler implements MessageHandler {
    // Selects which picker call this handler serves.
    public final int selector;
    /**
     * The selectors 0 to 2 cast this to ImagePickerPlugin outside any try, so another
     * implementation throws ClassCastException there; in the default branch the cast sits inside
     * the try and becomes an error reply.
     */
    public final ImagePickerApi api;

    public ImagePickerHandler(ImagePickerApi api, int selector) {
        this.selector = selector;
        this.api = api;
    }

    /**
     * obj must be a List whose positions hold the typed arguments; a null list or element fails at
     * getClass() with NullPointerException and a wrong type fails at its cast, both before any
     * reply is sent.
     */
    @Override
    public final void onMessage(Object obj, Reply reply) {
        // Each photo-picker request is first filled with this object; the image and video branches
        // then overwrite that field, while the mixed branch keeps it.
        ImageAndVideo defaultType = ImageAndVideo.INSTANCE;
        ImagePickerApi api = this.api;
        switch (this.selector) {
            case 0: {
                // getClass() serves only as a null check: a null message throws here instead of at
                // the cast below.
                obj.getClass();
                List list = (List) obj;
                // Position 0 holds the source, 1 the image options and 2 the general options; a
                // shorter list throws on get.
                Object sourceArg = list.get(0);
                sourceArg.getClass();
                SourceSpecification pickRequest = (SourceSpecification) sourceArg;
                Object optionsArg = list.get(1);
                optionsArg.getClass();
                ImageSelectionOptions imageSourceRequest = (ImageSelectionOptions) optionsArg;
                Object generalArg = list.get(2);
                generalArg.getClass();
                GeneralOptions imageOptions = (GeneralOptions) generalArg;
                // All error replies in this case go through resultWrapper, not the raw reply, so
                // the wrapper decides how they are sent.
                PickResultReply resultWrapper = new PickResultReply(reply, 5);
                ImagePickerPlugin plugin = (ImagePickerPlugin) api;
                DefaultTab pickerOption = DefaultTab.PHOTOS_TAB;
                ActivityState activityBinding = plugin.activityState;
                // The delegate is used only when an activity state exists and its activity is
                // non-null; otherwise the call ends with a no_activity error and nothing is
                // registered or launched.
                ImagePickerDelegate imagePickerDelegate = (activityBinding != null && activityBinding.activity != null) ? activityBinding.delegate : null;
                if (imagePickerDelegate == null) {
                    PushUtils.replyError(resultWrapper, new FlutterError("no_activity", "image_picker plugin requires a foreground activity."));
                    return;
                }
                Activity activity = imagePickerDelegate.activity;
                SourceCamera cameraDevice = pickRequest.camera;
                if (cameraDevice != null) {
                    // Ordinal 1 maps to 2 and every other ordinal maps to 1. When cameraDevice is
                    // null, cameraDevice keeps its earlier value.
                    imagePickerDelegate.cameraDevice = cameraDevice.ordinal() != 1 ? 1 : 2;
                }
                // allowMultiple is checked before the source type, so a multi-select request
                // always opens the gallery, even when the source asks for the camera.
                boolean allowMultiple = imageOptions.allowMultiple;
                boolean usePhotoPicker = imageOptions.usePhotoPicker;
                ImageOnly imageType = ImageOnly.INSTANCE;
                if (allowMultiple) {
                    // limit is computed before the pending call is registered and only feeds
                    // PickMultipleVisualMedia, not the GET_CONTENT fallback.
                    int limit = ImagePickerUtils.getLimitFromOption(imageOptions);
                    // When setPendingMethodCallAndResult rejects the request, finishWithAlreadyActiveError
                    // answers the reply and no activity is started.
                    if (!imagePickerDelegate.setPendingMethodCallAndResult(imageSourceRequest, null, resultWrapper)) {
                        ImagePickerDelegate.finishWithAlreadyActiveError(resultWrapper);
                        return;
                    }
                    Intent intent;
                    // The caller's usePhotoPicker flag is passed through; when
                    // shouldUsePhotoPicker returns false the GET_CONTENT chooser below is used
                    // instead.
                    if (ImagePickerUtils.shouldUsePhotoPicker(usePhotoPicker)) {
                        PickMultipleVisualMedia multiplePicker = new PickMultipleVisualMedia(limit);
                        int sdk = Build.VERSION.SDK_INT;
                        // The platform limit is used on SDK 33 and up, or on SDK 30 to 32 when
                        // the R extension version is at least 2. On older devices the cap is Integer.MAX_VALUE, so
                        // the PickMultipleVisualMedia limit is the only bound.
                        int maxItems = sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2 ? MediaStore.getPickImagesMaxLimit()
                                : Integer.MAX_VALUE;
                        // The request is filled with the image-only type, maxItems and the photos
                        // tab before createIntent reads it together with multiplePicker.
                        PickVisualMediaRequest request = new PickVisualMediaRequest();
                        request.a = defaultType;
                        if (sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
                            MediaStore.getPickImagesMaxLimit();
                        }
                        request.a = imageType;
                        request.b = maxItems;
                        request.c = pickerOption;
                        intent = multiplePicker.createIntent(activity, request);
                    } else {
                        intent = new Intent("android.intent.action.GET_CONTENT");
                        intent.setType("image/*");
                        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                    }
                    // startActivityForResult returns at once; resultWrapper was handed to
                    // setPendingMethodCallAndResult above and is not answered in this method on
                    // this path.
                    activity.startActivityForResult(intent, 2346);
                    return;
                }
                // Ordinal 0 takes the camera path at the end of this case and ordinal 1 the
                // single-item gallery path below.
                int ordinal = pickRequest.type.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        if (!imagePickerDelegate.setPendingMethodCallAndResult(imageSourceRequest, null, resultWrapper)) {
                            ImagePickerDelegate.finishWithAlreadyActiveError(resultWrapper);
                            return;
                        }
                        Intent intent;
                        if (ImagePickerUtils.shouldUsePhotoPicker(usePhotoPicker)) {
                            // Single pick: getLimitFromOption is not consulted, and the
                            // GET_CONTENT fallback below sets no ALLOW_MULTIPLE extra.
                            PickVisualMedia singlePicker = new PickVisualMedia(0);
                            int sdk = Build.VERSION.SDK_INT;
                            int maxItems = sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2
                                    ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
                            PickVisualMediaRequest request = new PickVisualMediaRequest();
                            request.a = defaultType;
                            if (sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
                                MediaStore.getPickImagesMaxLimit();
                            }
                            request.a = imageType;
                            request.b = maxItems;
                            request.c = pickerOption;
                            intent = singlePicker.createIntent(activity, request);
                        } else {
                            intent = new Intent("android.intent.action.GET_CONTENT");
                            intent.setType("image/*");
                        }
                        // Single image picks use request code 2342, separate from 2346 for
                        // multiple picks.
                        activity.startActivityForResult(intent, 2342);
                        return;
                    }
                    return;
                }
                // Camera path: the pending call is registered first, so even a permission prompt
                // leaves resultWrapper with the delegate rather than answering it.
                PermissionManager activityHolder = imagePickerDelegate.permissionManager;
                if (!imagePickerDelegate.setPendingMethodCallAndResult(imageSourceRequest, null, resultWrapper)) {
                    ImagePickerDelegate.finishWithAlreadyActiveError(resultWrapper);
                    return;
                } else if (imagePickerDelegate.needRequestCameraPermission()
                        && ContextCompat.checkSelfPermission(activityHolder.activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    // requestPermissions answers later through the activity's permission callback
                    // with code 2345; the camera intent is not launched from here in this case.
                    ActivityCompat.requestPermissions(activityHolder.activity, new String[]{"android.permission.CAMERA"}, 2345);
                    return;
                } else {
                    // Reached when no permission request is needed or CAMERA is already granted,
                    // so the camera starts at once.
                    imagePickerDelegate.launchTakeImageWithCameraIntent();
                    return;
                }
            }
            // Mirrors selector 0 for video: the same three-item argument layout, but
            // VideoSelectionOptions at position 1 and a wrapper built with 3.
            case 1: {
                obj.getClass();
                List list = (List) obj;
                Object sourceArg = list.get(0);
                sourceArg.getClass();
                SourceSpecification pickRequest = (SourceSpecification) sourceArg;
                Object optionsArg = list.get(1);
                optionsArg.getClass();
                VideoSelectionOptions videoSourceRequest = (VideoSelectionOptions) optionsArg;
                Object generalArg = list.get(2);
                generalArg.getClass();
                GeneralOptions imageOptions = (GeneralOptions) generalArg;
                PickResultReply resultWrapper = new PickResultReply(reply, 3);
                ImagePickerPlugin plugin = (ImagePickerPlugin) api;
                DefaultTab pickerOption = DefaultTab.PHOTOS_TAB;
                ActivityState activityBinding = plugin.activityState;
                ImagePickerDelegate imagePickerDelegate = (activityBinding != null && activityBinding.activity != null) ? activityBinding.delegate : null;
                if (imagePickerDelegate == null) {
                    PushUtils.replyError(resultWrapper, new FlutterError("no_activity", "image_picker plugin requires a foreground activity."));
                    return;
                }
                Activity activity = imagePickerDelegate.activity;
                SourceCamera cameraDevice = pickRequest.camera;
                if (cameraDevice != null) {
                    // Same camera mapping as selector 0: ordinal 1 gives 2, every other ordinal
                    // gives 1.
                    imagePickerDelegate.cameraDevice = cameraDevice.ordinal() != 1 ? 1 : 2;
                }
                boolean allowMultiple = imageOptions.allowMultiple;
                boolean usePhotoPicker = imageOptions.usePhotoPicker;
                VideoOnly videoType = VideoOnly.INSTANCE;
                // As with images, multi-select skips the camera check and goes straight to the
                // gallery.
                if (allowMultiple) {
                    int limit = ImagePickerUtils.getLimitFromOption(imageOptions);
                    // Video options go into the second slot of setPendingMethodCallAndResult with
                    // null in the first, the reverse of the image branch.
                    if (!imagePickerDelegate.setPendingMethodCallAndResult(null, videoSourceRequest, resultWrapper)) {
                        ImagePickerDelegate.finishWithAlreadyActiveError(resultWrapper);
                        return;
                    }
                    Intent intent;
                    if (ImagePickerUtils.shouldUsePhotoPicker(usePhotoPicker)) {
                        PickMultipleVisualMedia multiplePicker = new PickMultipleVisualMedia(limit);
                        int sdk = Build.VERSION.SDK_INT;
                        int maxItems = sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2 ? MediaStore.getPickImagesMaxLimit()
                                : Integer.MAX_VALUE;
                        PickVisualMediaRequest request = new PickVisualMediaRequest();
                        request.a = defaultType;
                        if (sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
                            MediaStore.getPickImagesMaxLimit();
                        }
                        // The video-only type replaces defaultType before createIntent reads the
                        // request.
                        request.a = videoType;
                        request.b = maxItems;
                        request.c = pickerOption;
                        intent = multiplePicker.createIntent(activity, request);
                    } else {
                        intent = new Intent("android.intent.action.GET_CONTENT");
                        intent.setType("video/*");
                        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                    }
                    // Multiple video picks use request code 2348, single ones 2352, keeping them
                    // apart from the image codes.
                    activity.startActivityForResult(intent, 2348);
                    return;
                }
                int ordinal = pickRequest.type.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        if (!imagePickerDelegate.setPendingMethodCallAndResult(null, videoSourceRequest, resultWrapper)) {
                            ImagePickerDelegate.finishWithAlreadyActiveError(resultWrapper);
                            return;
                        }
                        Intent intent;
                        if (ImagePickerUtils.shouldUsePhotoPicker(usePhotoPicker)) {
                            PickVisualMedia singlePicker = new PickVisualMedia(0);
                            int sdk = Build.VERSION.SDK_INT;
                            int maxItems = sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2
                                    ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
                            PickVisualMediaRequest request = new PickVisualMediaRequest();
                            request.a = defaultType;
                            if (sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
                                MediaStore.getPickImagesMaxLimit();
                            }
                            request.a = videoType;
                            request.b = maxItems;
                            request.c = pickerOption;
                            intent = singlePicker.createIntent(activity, request);
                        } else {
                            intent = new Intent("android.intent.action.GET_CONTENT");
                            intent.setType("video/*");
                        }
                        activity.startActivityForResult(intent, 2352);
                        return;
                    }
                    return;
                }
                PermissionManager activityHolder = imagePickerDelegate.permissionManager;
                if (!imagePickerDelegate.setPendingMethodCallAndResult(null, videoSourceRequest, resultWrapper)) {
                    ImagePickerDelegate.finishWithAlreadyActiveError(resultWrapper);
                    return;
                } else if (imagePickerDelegate.needRequestCameraPermission()
                        && ContextCompat.checkSelfPermission(activityHolder.activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    // Video uses permission code 2355, distinct from 2345 for images, so the two
                    // permission answers can be told apart.
                    ActivityCompat.requestPermissions(activityHolder.activity, new String[]{"android.permission.CAMERA"}, 2355);
                    return;
                } else {
                    // Launched directly when no permission request is needed or CAMERA is already
                    // granted.
                    imagePickerDelegate.launchTakeVideoWithCameraIntent();
                    return;
                }
            }
            // Mixed media has no camera path and ignores any camera device. mediaRequest.imageSelectionOptions is
            // checked by m in the image slot.
            case 2: {
                obj.getClass();
                List list = (List) obj;
                // Only two arguments here: the media options at position 0 and the general options
                // at 1.
                Object mediaArg = list.get(0);
                mediaArg.getClass();
                MediaSelectionOptions mediaRequest = (MediaSelectionOptions) mediaArg;
                Object generalArg = list.get(1);
                generalArg.getClass();
                GeneralOptions imageOptions = (GeneralOptions) generalArg;
                // Error replies for mixed media go through a wrapper built with 4.
                PickResultReply resultWrapper = new PickResultReply(reply, 4);
                ActivityState activityBinding = ((ImagePickerPlugin) api).activityState;
                ImagePickerDelegate imagePickerDelegate = (activityBinding != null && activityBinding.activity != null) ? activityBinding.delegate : null;
                if (imagePickerDelegate == null) {
                    PushUtils.replyError(resultWrapper, new FlutterError("no_activity", "image_picker plugin requires a foreground activity."));
                    return;
                } else if (!imagePickerDelegate.setPendingMethodCallAndResult(mediaRequest.imageSelectionOptions, null, resultWrapper)) {
                    ImagePickerDelegate.finishWithAlreadyActiveError(resultWrapper);
                    return;
                } else {
                    Activity activity = imagePickerDelegate.activity;
                    DefaultTab pickerOption = DefaultTab.PHOTOS_TAB;
                    boolean usePhotoPicker = imageOptions.usePhotoPicker;
                    boolean allowMultiple = imageOptions.allowMultiple;
                    Intent intent;
                    // The photo-picker check comes first and allowMultiple second, the reverse of
                    // selectors 0 and 1.
                    if (ImagePickerUtils.shouldUsePhotoPicker(usePhotoPicker)) {
                        if (allowMultiple) {
                            // limit is read only for the multi photo picker; the single picker and
                            // the fallback never read it.
                            int limit = ImagePickerUtils.getLimitFromOption(imageOptions);
                            PickMultipleVisualMedia multiplePicker = new PickMultipleVisualMedia(limit);
                            int sdk = Build.VERSION.SDK_INT;
                            int maxItems = sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2 ? MediaStore.getPickImagesMaxLimit()
                                    : Integer.MAX_VALUE;
                            PickVisualMediaRequest request = new PickVisualMediaRequest();
                            request.a = defaultType;
                            if (sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
                                MediaStore.getPickImagesMaxLimit();
                            }
                            // request.a keeps defaultType, ImageAndVideo.INSTANCE, instead of the
                            // image-only or video-only object used by the other selectors.
                            request.a = defaultType;
                            request.b = maxItems;
                            request.c = pickerOption;
                            intent = multiplePicker.createIntent(activity, request);
                        } else {
                            PickVisualMedia singlePicker = new PickVisualMedia(0);
                            int sdk = Build.VERSION.SDK_INT;
                            int maxItems = sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2 ? MediaStore.getPickImagesMaxLimit()
                                    : Integer.MAX_VALUE;
                            PickVisualMediaRequest request = new PickVisualMediaRequest();
                            request.a = defaultType;
                            if (sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
                                MediaStore.getPickImagesMaxLimit();
                            }
                            request.a = defaultType;
                            request.b = maxItems;
                            request.c = pickerOption;
                            intent = singlePicker.createIntent(activity, request);
                        }
                    } else {
                        intent = new Intent("android.intent.action.GET_CONTENT");
                        intent.setType("*/*");
                        intent.putExtra("CONTENT_TYPE", new String[]{"video/*", "image/*"});
                        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", allowMultiple);
                    }
                    // Single and multiple mixed picks share request code 2347.
                    activity.startActivityForResult(intent, 2347);
                    return;
                }
            }
            // Any selector other than 0 to 2 replies exactly once through reply.reply. A FlutterError becomes
            // [j, k, null]. Any other throwable becomes its simple class name, its toString(), and
            // a "Cause: …, Stacktrace: …" string.
            default: {
                List result;
                try {
                    // Success wraps the plugin's result through LatLngUtils.wrap before the single
                    // reply below.
                    result = LatLngUtils.wrap(((ImagePickerPlugin) api).retrieveLostResults());
                } catch (Throwable th) {
                    if (th instanceof FlutterError) {
                        Object[] values = new Object[3];
                        FlutterError pluginException = (FlutterError) th;
                        values[0] = pluginException.code;
                        values[1] = pluginException.message;
                        values[2] = null;
                        result = ListUtil.listOf(values);
                    } else {
                        // For an IllegalStateException("x") the first two entries are
                        // "IllegalStateException" and "java.lang.IllegalStateException: x",
                        // followed by the cause and stack-trace string.
                        result = ListUtil.listOf(new String[]{th.getClass().getSimpleName(), th.toString(),
                                StringConcat.of("Cause: ", th.getCause(), ", Stacktrace: ", Log.getStackTraceString(th))});
                    }
                }
                reply.reply(result);
                return;
            }
        }
    }
}
