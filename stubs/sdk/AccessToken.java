package sdk;

import java.util.Date;

/** Stand-in for the Facebook SDK's AccessToken: token string, user id and expiry. */
public final class AccessToken {
    public static final Date epoch = new Date(0L);

    public final String token;
    public final String userId;
    public final Date expires;

    public AccessToken(String token, String userId, Date expires) {
        this.token = token;
        this.userId = userId;
        this.expires = expires;
    }

    public boolean isExpired() {
        return new Date().after(this.expires);
    }
}
