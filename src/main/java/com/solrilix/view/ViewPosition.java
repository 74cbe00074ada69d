/*
 * Plain holder of x, y, width and a label; toString prints everything except the label.
 */
package com.solrilix.view;

public class ViewPosition
{
  int posX = 0;
  int posY = 0;
  int width = 0;

  String label;


  @Override
  public String toString()
  {
    return "x=" + this.posX + ",y=" + this.posY + ",w=" + this.width;
  }
}
