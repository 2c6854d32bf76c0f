package unnamed;

import java.util.Map;

/**
 * Calls from Dart on "just_maps/map/<id>". "update" takes the new creation params, reads center and
 * camera from them as the view's constructor does and renders again; the camera moves only when
 * the params hold "animate": true.
 */
public final class MapCallHandler implements MethodCallHandler {
    public final MapPlatformView view;

    public MapCallHandler(MapPlatformView view) {
        this.view = view;
    }

    @Override
    public final void onMethodCall(MethodResult result, MethodCall call) {
        if (!"update".equals(call.method)) {
            result.notImplemented();
            return;
        }
        Map params = (Map) call.arguments;
        this.view.creationParams = params;
        Object centerValue = params.get("center");
        this.view.centerParams = centerValue instanceof Map ? (Map) centerValue : null;
        Object cameraValue = params.get("camera");
        this.view.cameraParams = cameraValue instanceof Map ? (Map) cameraValue : null;
        this.view.updateMap(ValueEquality.areEqual(params.get("animate"), Boolean.TRUE));
        result.success(null);
    }
}
