/*
 * Holds four separate behaviours chosen by kind, each set by one constructor: kind 1 connects the
 * just_maps/push method channel to shared preferences and push-token registration, kind 2 forwards
 * connection results to a GoogleApiManager, kind 3 describes an RPC method and parses its protobuf
 * messages, and kind 0 sets nothing. The same fields hold different types per kind: owner is the
 * MainActivity, the ApiKey or the service name; store is the preferences or the request
 * marshaller; handler is the GoogleApiManager or the response marshaller; channel is the
 * MethodChannel or the method type. Each instance method casts fields to the types of one kind, so
 * it must be called on an instance of that kind.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.Api;
import com.google.firebase.messaging.FirebaseMessaging;

import it.zenrania.justmaps.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class PushNotifications implements ConnectionProgressReportCallbacks {
    /**
     * Written by the kind-1 constructor, so it refers to the most recently constructed channel
     * instance.
     */
    public static PushNotifications instance;
    // Selects which of the behaviours held by this class an instance provides.
    public final int kind;

    public Object target;
    public Object owner;
    public Object channel;
    public Object store;
    /**
     * Set from the argument only by the kind-3 constructor and read only by toString as
     * sampledToLocalTracing.
     */
    public boolean sampled;
    public Object handler;

    /**
     * Every argument except sampled must be non-null, checked with the parameter name as message.
     * owner becomes the text before the last slash, so "pkg.Service/Call" gives "pkg.Service", and
     * null when there is no slash.
     */
    public PushNotifications(MethodType type, String fullMethodName, MessageMarshaller requestMarshaller, MessageMarshaller responseMarshaller, boolean sampled) {
        this.kind = 3;
        new AtomicReferenceArray<>(2);
        Checks.checkNotNull(type, "type");
        this.channel = type;
        Checks.checkNotNull(fullMethodName, "fullMethodName");
        this.target = fullMethodName;
        // 47 is the char code of '/', the separator generateFullMethodName inserts.
        int lastIndexOf = fullMethodName.lastIndexOf(47);
        this.owner = lastIndexOf == -1 ? null : fullMethodName.substring(0, lastIndexOf);
        Checks.checkNotNull(requestMarshaller, "requestMarshaller");
        this.store = requestMarshaller;
        Checks.checkNotNull(responseMarshaller, "responseMarshaller");
        this.handler = responseMarshaller;
        this.sampled = sampled;
    }

    /**
     * Copies each top-level key in the iterator's order, with the value as optString returns it,
     * so non-string values arrive in the map as their string forms.
     */
    public static LinkedHashMap jsonToMap(JSONObject json) {
        Iterator<String> keys = json.keys();
        keys.getClass();
        ConstrainedOnceSequence sequence = new ConstrainedOnceSequence(new IteratorSequence(keys));
        LinkedHashMap map = new LinkedHashMap();
        Iterator iterator = sequence.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            map.put(next, json.optString((String) next));
        }
        return map;
    }

    /**
     * Joins with one slash into a builder presized to the exact length; ("a.B", "Get") gives
     * "a.B/Get", which the kind-3 constructor splits back at the last slash.
     */
    public static String generateFullMethodName(String fullServiceName, String methodName) {
        Checks.checkNotNull(fullServiceName, "fullServiceName");
        Checks.checkNotNull(methodName, "methodName");
        int length = methodName.length();
        StringBuilder sb = new StringBuilder(fullServiceName.length() + 1 + length);
        sb.append(fullServiceName);
        sb.append('/');
        sb.append(methodName);
        return sb.toString();
    }

    public static MethodDescriptorBuilder newEmptyInstance() {
        MethodDescriptorBuilder builder = new MethodDescriptorBuilder(0);
        builder.a = null;
        builder.b = null;
        return builder;
    }

    /**
     * The approval is saved only when the permission check passes, but checkPermissionAndRegister
     * runs either way and answers methodResult.
     */
    public void approveUser(String userId, MethodResult methodResult) {
        if (PushUtils.hasPermission((MainActivity) this.owner)) {
            ((SharedPreferences) this.store).edit().putBoolean("enabled", true).putString("approved_user", userId).apply();
        }
        checkPermissionAndRegister(userId, methodResult);
    }

    /**
     * The extra is removed before parsing, so handling the same Intent object again finds nothing,
     * even when parsing failed the first time.
     */
    public void handleNotificationIntent(Intent intent) {
        String stringExtra;
        JSONObject parse;
        SharedPreferences sharedPreferences = (SharedPreferences) this.store;
        if (intent != null && (stringExtra = intent.getStringExtra("just_maps_push")) != null) {
            intent.removeExtra("just_maps_push");
            if ((parse = PushUtils.parse(stringExtra)) != null) {
                boolean enabled = sharedPreferences.getBoolean("enabled", false);
                String approvedUser = sharedPreferences.getString("approved_user", null);
                String currentUser = sharedPreferences.getString("current_user", null);
                String recipientId = parse.optString("recipient_id");
                // The notification is delivered only when push is enabled, the approved user has
                // the 8-4-4-4-12 hex form, and UserIds.isSameUser holds both for approved against current and
                // for current against recipient.
                if (enabled && approvedUser != null) {
                    Pattern compile = Pattern.compile("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$");
                    compile.getClass();
                    if (compile.matcher(approvedUser).matches() && UserIds.isSameUser(approvedUser, currentUser) && UserIds.isSameUser(currentUser, recipientId)) {
                        // The payload is written under pending before the channel call, and
                        // OpenedReply gets the parsed object for the answer.
                        sharedPreferences.edit().putString("pending", parse.toString()).apply();
                        ((MethodChannel) this.channel).invokeMethod("opened", jsonToMap(parse), new OpenedReply(this, parse));
                    }
                }
            }
        }
    }

    /**
     * Answers with one status map: unavailable, denied, or notDetermined, or hands result to
     * TokenCallback once the token task completes. notDetermined covers disabled push, a missing
     * or malformed approved user and any user mismatch alike.
     */
    public void checkPermissionAndRegister(String recipientId, MethodResult result) {
        MainActivity mainActivity = (MainActivity) this.owner;
        SharedPreferences sharedPreferences = (SharedPreferences) this.store;
        if (!PushUtils.isPushAvailable()) {
            result.success(Collections.singletonMap("status", "unavailable"));
            return;
        }
        if (!PushUtils.hasPermission(mainActivity)) {
            result.success(Collections.singletonMap("status", "denied"));
            return;
        }
        boolean enabled = sharedPreferences.getBoolean("enabled", false);
        String approvedUser = sharedPreferences.getString("approved_user", null);
        String currentUser = sharedPreferences.getString("current_user", null);
        if (enabled && approvedUser != null) {
            Pattern compile = Pattern.compile("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$");
            compile.getClass();
            if (compile.matcher(approvedUser).matches() && UserIds.isSameUser(approvedUser, currentUser) && UserIds.isSameUser(currentUser, recipientId)) {
                FirebaseMessaging messaging = PushUtils.getMessaging(mainActivity);
                messaging.setAutoInitEnabled(true);
                Task task;
                // When metadata.installationIdEnabled() holds, the task fails with an IllegalStateException and no fetch is
                // made. Otherwise the fetch runs on messaging.initExecutor.
                if (messaging.metadata.installationIdEnabled()) {
                    task = PushUtils.failedTask(new IllegalStateException("API disabled. Please use {@link #register()} instead or enable this API by removing {@code <meta-data android:name=\"firebase_messaging_installation_id_enabled\" android:value=\"true\" />} from your app's manifest."));
                } else {
                    TaskCompletionSource completion = new TaskCompletionSource();
                    messaging.initExecutor.execute(new GetTokenTask(messaging, completion, 0));
                    task = completion.task;
                }
                task.getClass();
                // The method returns without answering result itself; TokenCallback receives
                // recipientId and result for that.
                task.addOnCompleteListener(new TokenCallback(2, this, recipientId, result));
                return;
            }
        }
        result.success(Collections.singletonMap("status", "notDetermined"));
    }

    /**
     * Looks up the connection manager by this instance's ApiKey; when no entry exists the result
     * is dropped with no callback.
     */
    public void notifyListener(ConnectionOutcome connectionResult) {
        ApiConnectionManager listener = ((GoogleApiManager) this.handler).managers.get((ApiKey) this.owner);
        if (listener != null) {
            listener.onConnectionFailed(connectionResult);
        }
    }

    /**
     * A ProtoInputStream built with this parser returns its held message without parsing. A KnownLength reporting 1 to
     * 4194304 available bytes is read fully into a per-thread buffer. Zero available yields
     * marshaller.defaultInstance. Anything else is parsed through a StreamDecoder stream.
     */
    public MessageLite parseMessage(InputStream inputStream) {
        MessageMarshaller marshaller = (MessageMarshaller) this.handler;
        if (inputStream instanceof ProtoInputStream) {
            ProtoInputStream parsedStream = (ProtoInputStream) inputStream;
            // The held message is reused only when the stream was built with the very same parser
            // instance; otherwise it falls through to reading bytes.
            if (parsedStream.parser == marshaller.parser) {
                try {
                    MessageLite message = parsedStream.message;
                    // A null held message throws and is caught right away, so parsing continues
                    // with the stream contents.
                    if (message == null) {
                        throw new IllegalStateException("message not available");
                    }
                    return message;
                } catch (IllegalStateException ignored) {
                }
            }
        } else {
            marshaller.getClass();
        }
        CodedInputStream input = null;
        try {
            if (inputStream instanceof KnownLength) {
                int available = inputStream.available();
                if (available > 0 && available <= 4194304) {
                    ThreadLocal buffers = MessageMarshaller.bufferCache;
                    Reference reference = (Reference) buffers.get();
                    byte[] buffer;
                    // The cached buffer is reused while still reachable and big enough: a 100-byte
                    // message after a 200-byte one reuses the 200-byte array, a larger one
                    // replaces it.
                    if (reference == null || (buffer = (byte[]) reference.get()) == null || buffer.length < available) {
                        buffer = new byte[available];
                        buffers.set(new WeakReference<>(buffer));
                    }
                    int remaining;
                    int read;
                    // read can return fewer bytes than asked, so the offset advances by available
                    // - remaining until all bytes arrive or -1 ends the stream.
                    for (remaining = available; remaining > 0; remaining -= read) {
                        read = inputStream.read(buffer, available - remaining, remaining);
                        if (read == -1) {
                            break;
                        }
                    }
                    // An early end, such as 10 announced and 7 read, throws "size inaccurate: 10
                    // != 7"; capacity is the 17-character prefix plus the 4-character " != " plus
                    // both numbers' digits.
                    if (remaining != 0) {
                        int readCount = available - remaining;
                        int capacity = String.valueOf(available).length() + 21 + String.valueOf(readCount).length();
                        throw new RuntimeException(new StringBuilder(capacity).append("size inaccurate: ").append(available)
                                .append(" != ").append(readCount).toString());
                    }
                    // The length argument bounds parsing to available, since a reused buffer can
                    // be longer than this message.
                    input = CodedInputStream.newInstance(buffer, available);
                } else if (available == 0) {
                    return marshaller.defaultInstance;
                }
            }
        } catch (IOException e) {
            IoErrors.rethrow(e);
            return null;
        }
        // Streams that are not KnownLength, or that report a negative count or more than 4194304
        // bytes, are decoded incrementally instead.
        if (input == null) {
            input = new StreamDecoder(inputStream);
        }
        try {
            MessageLite message = marshaller.parser.parseFrom(input, ExtensionRegistryLite.EMPTY);
            input.o(0);
            return message;
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes surface as an INTERNAL status error with the protobuf exception as
            // cause.
            CallStatus status = CallStatus.INTERNAL.withDescription("Invalid protobuf byte sequence").withCause(e);
            throw new StatusRuntimeException(status);
        }
    }

    /**
     * Uses the request marshaller in store, while parseMessage uses the response marshaller in
     * handler; the stream carries the message with its parser so a matching parseMessage can
     * return it unparsed.
     */
    public ProtoInputStream wrapMessage(Object obj) {
        MessageMarshaller marshaller = (MessageMarshaller) this.store;
        marshaller.getClass();
        MessageLite message = (MessageLite) obj;
        Parser parser = marshaller.parser;
        return new ProtoInputStream(message, parser);
    }

    /**
     * Posts to GoogleApiManager.handler so the listener lookup and callback run there rather than on the calling
     * thread.
     */
    @Override
    public void onReportServiceBinding(ConnectionOutcome connectionResult) {
        ((GoogleApiManager) this.handler).handler.post(new ServiceBindingReport(this, connectionResult, 20, false));
    }

    /**
     * Only kind 3 has a custom form, in which idempotent and safe are always reported as false;
     * the other kinds use Object's toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                ToStringHelper helper = MoreObjects.toStringHelper(this);
                helper.add((String) this.target, "fullMethodName");
                helper.add((MethodType) this.channel, "type");
                helper.add("idempotent", false);
                helper.add("safe", false);
                helper.add("sampledToLocalTracing", this.sampled);
                helper.add((MessageMarshaller) this.store, "requestMarshaller");
                helper.add((MessageMarshaller) this.handler, "responseMarshaller");
                helper.add(null, "schemaDescriptor");
                helper.omitNullValues = true;
                return helper.toString();
            default:
                return super.toString();
        }
    }

    /**
     * handler must be non-null; channel and store are cleared, target keeps the client and owner
     * the ApiKey that notifyListener looks up.
     */
    public PushNotifications(GoogleApiManager handler, Api.Client target, ApiKey owner) {
        this.kind = 2;
        Objects.requireNonNull(handler);
        this.handler = handler;
        this.channel = null;
        this.store = null;
        this.sampled = false;
        this.target = target;
        this.owner = owner;
    }

    /**
     * Sets kind 0 and leaves every object field null and sampled false.
     */
    public PushNotifications() {
        this.kind = 0;
    }

    /**
     * Opens the just_maps_android_push preferences in private mode (0), publishes this in instance
     * and installs PushCallHandler on the channel, so calls arriving on it reach this object.
     */
    public PushNotifications(MainActivity mainActivity, BinaryMessenger messenger) {
        this.kind = 1;
        messenger.getClass();
        this.owner = mainActivity;
        MethodChannel pushChannel = new MethodChannel(messenger, "just_maps/push", 1);
        this.channel = pushChannel;
        this.store = mainActivity.getSharedPreferences("just_maps_android_push", 0);
        instance = this;
        pushChannel.setMethodCallHandler(new PushCallHandler(7, this));
    }
}
