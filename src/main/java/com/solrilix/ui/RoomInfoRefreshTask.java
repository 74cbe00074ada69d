/*
 * Fills the media guider from a room info response, shows it, and attaches a timeout callback. It
 * then copies location and signature into the room info when they are present.
 */
package com.solrilix.ui;

import com.solrilix.network.httpclient.room.RoomInfoResponse;
import com.protect.str.StringDecryptor;

class RoomInfoRefreshTask
  implements Runnable
{
  final RoomInfoObserver owner;
  private final RoomInfoResponse response;

  RoomInfoRefreshTask(RoomInfoObserver observer, RoomInfoResponse response)
  {
    this.owner = observer;
    this.response = response;
  }

  @Override
  public void run()
  {
    // Nothing happens once the guider is gone or the activity is finishing.
    if ((this.owner.activity.mediaGuider == null) || (this.owner.activity.isFinishing()))
      return;
    if (this.response.getProfile() != null)
      this.owner.activity.mediaGuider.setPortrait(this.response.getProfile().portrait);
    if (this.response.getLocation() != null)
      this.owner.activity.mediaGuider.setLocation(this.response.getLocation().region, this.response.getLocation().province, this.response.getLocation().city);
    this.owner.activity.mediaGuider.setTitle(this.owner.activity.roomManager.getRoomInfo().getTitle());
    if (this.owner.activity.mediaGuider != null)
      this.owner.activity.mediaGuider.show();
    // The dismiss listener is attached after show().
    this.owner.activity.mediaGuider.setDismissListener(new RoomDataLoadedCallback(this));
    // The location is written only when both province and city are non-null and the city differs
    // from the string StringDecryptor returns for these fixed arguments. For example, province "A"
    // and city "B" give "A-B", while province "A" and city "A" give "A".
    if ((this.response.getLocation() != null) && (this.response.getLocation().province != null) && (this.response.getLocation().city != null) && (!this.response.getLocation().city.equals(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"))))
    {
      // "province-city", or only the province when both parts are the same
      StringBuilder builder = new StringBuilder();
      builder.append(this.response.getLocation().province);
      if (!this.response.getLocation().province.equals(this.response.getLocation().city))
        builder.append("-").append(this.response.getLocation().city);
      this.owner.activity.roomManager.getRoomInfo().location = builder.toString();
    }
    // The signature is copied only when it is non-null and differs from the same decrypted
    // comparison string; otherwise the existing signature is kept.
    if ((this.response.getProfile() != null) && (this.response.getProfile().signature != null) && (!this.response.getProfile().signature.equals(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"))))
      this.owner.activity.roomManager.getRoomInfo().signature = this.response.getProfile().signature;
  }
}
