// Stand-in for the JPush push-service SDK (not served): told how setting an alias ended
// (code 0 is success).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
