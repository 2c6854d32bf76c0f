/* Stand-in for protobuf-lite's Parser. */
package unnamed;

public interface Parser {
    MessageLite parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
}
