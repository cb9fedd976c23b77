// Stand-in for ARouter's SerializationService (object extras); the injectors look it up, none is provided.
package com.alibaba.android.arouter.facade.service;

public interface SerializationService {
}
