/*
 * A JsonResponse subtype that adds no fields or behaviour of its own.
 */
package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.JsonResponse;

public class EmptyResponse extends JsonResponse
{
}
