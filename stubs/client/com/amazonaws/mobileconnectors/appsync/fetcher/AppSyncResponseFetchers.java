// Stand-in for the AppSync client runtime (not served by any registry): this client keeps no
// cache, so every call goes to the network.
package com.amazonaws.mobileconnectors.appsync.fetcher;

public enum AppSyncResponseFetchers {
  NETWORK_ONLY
}
