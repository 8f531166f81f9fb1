// Part of the stand-in server (see StandInServer): keeps the body of keys that end in "/".
package stubserver;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.gaul.s3proxy.blobstore.BlobStore;
import org.gaul.s3proxy.blobstore.ForwardingBlobStore;
import software.amazon.awssdk.core.ResponseInputStream;
import software.amazon.awssdk.services.s3.model.*;

/**
 * S3Proxy 4.x nio2 stores (transient/filesystem) turn keys ending in "/" into directories and DROP the body,
 * answering ETag = md5("") -> the Android SDK's putObject MD5 check throws
 * "Unable to verify integrity of data upload". This wrapper keeps the marker body in memory and answers
 * with the real MD5 ETag, so the client works with MD5 validation left ON.
 */
public final class FolderMarkerBlobStore extends ForwardingBlobStore {
    private final Map<String, byte[]> markers = new ConcurrentHashMap<>();

    public FolderMarkerBlobStore(BlobStore delegate) { super(delegate); }

    private static String id(String bucket, String key) { return bucket + "\n" + key; }
    private static String md5Hex(byte[] b) {
        try { return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(b)); }
        catch (Exception e) { throw new IllegalStateException(e); }
    }
    private static String quoteLike(String like, String hex) {
        return like != null && like.startsWith("\"") ? "\"" + hex + "\"" : hex;
    }

    @Override
    public PutObjectResponse putBlob(PutObjectRequest req, InputStream in) {
        if (!req.key().endsWith("/")) return super.putBlob(req, in);
        byte[] body;
        try { body = in.readAllBytes(); } catch (IOException e) { throw new UncheckedIOException(e); }
        PutObjectResponse r = super.putBlob(req.toBuilder().contentLength(0L).contentMD5(null).build(),
                new ByteArrayInputStream(new byte[0]));
        markers.put(id(req.bucket(), req.key()), body);
        return r.toBuilder().eTag(quoteLike(r.eTag(), md5Hex(body))).build();
    }

    @Override
    public ResponseInputStream<GetObjectResponse> getBlob(GetObjectRequest req) {
        byte[] body = markers.get(id(req.bucket(), req.key()));
        ResponseInputStream<GetObjectResponse> r = super.getBlob(req);
        if (body == null || r == null || req.range() != null) return r;
        GetObjectResponse resp = r.response().toBuilder().contentLength((long) body.length)
                .eTag(quoteLike(r.response().eTag(), md5Hex(body))).build();
        try { r.close(); } catch (IOException ignored) { }
        return new ResponseInputStream<>(resp, new ByteArrayInputStream(body));
    }

    @Override
    public HeadObjectResponse blobMetadata(HeadObjectRequest req) {
        HeadObjectResponse r = super.blobMetadata(req);
        byte[] body = markers.get(id(req.bucket(), req.key()));
        if (body == null || r == null) return r;
        return r.toBuilder().contentLength((long) body.length).eTag(quoteLike(r.eTag(), md5Hex(body))).build();
    }

    @Override
    public DeleteObjectResponse removeBlob(DeleteObjectRequest req) {
        markers.remove(id(req.bucket(), req.key()));
        return super.removeBlob(req);
    }
}
