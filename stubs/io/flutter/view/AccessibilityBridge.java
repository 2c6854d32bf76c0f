/* Stand-in for Flutter's AccessibilityBridge (only passed to ViewDelegate here). */
package io.flutter.view;

public class AccessibilityBridge {
}
