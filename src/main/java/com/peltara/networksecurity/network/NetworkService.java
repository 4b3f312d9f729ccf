package com.peltara.networksecurity.network;

/**
 * The network security service of the app: the object that receives the probing results and
 * holds the state of the current network (bound to NetworkSecurityStore).
 */
public interface NetworkService {
}
