/*
 * Basic URL CRUD plus a lookup by URL name.
 */
package com.welrefen.jarvis.service;

import com.welrefen.jarvis.domain.model.AtinUrl;

/** URL服务 */
public interface AtinUrlService extends BaseService<AtinUrl> {
    AtinUrl selectByUrlName(String urlName);
}
