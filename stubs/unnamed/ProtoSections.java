/* Stand-ins for the sub-messages of ProtoMessage's proto (never read). */
package unnamed;

final class PrimarySection {}
final class SecondarySection {}
final class TertiarySection {}
final class QuaternarySection {}
final class QuinarySection {}
final class SenarySection {}
final class SeptenarySection {}
final class OctonarySection {}
final class NonarySection {}
final class DenarySection {}
final class UndenarySection {}
final class DuodenarySection {}
final class TerdenarySection {}
final class QuaterdenarySection {}
