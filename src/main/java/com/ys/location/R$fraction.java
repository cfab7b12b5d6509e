/*
 * Maps fraction resource names to int IDs under the 0x7f09 prefix, with entries 0x0000 through
 * 0x0009 contiguous. Callers pass an ID to Resources.getFraction to resolve the fraction value.
 */
package com.ys.location;

public final class R$fraction {
  public static final int lb_browse_header_unselect_alpha = 0x7f090000;
  
  public static final int lb_browse_rows_scale = 0x7f090001;
  
  public static final int lb_focus_zoom_factor_large = 0x7f090002;
  
  public static final int lb_focus_zoom_factor_medium = 0x7f090003;
  
  public static final int lb_focus_zoom_factor_small = 0x7f090004;
  
  public static final int lb_focus_zoom_factor_xsmall = 0x7f090005;
  
  public static final int lb_search_bar_speech_orb_max_level_zoom = 0x7f090006;
  
  public static final int lb_search_orb_focused_zoom = 0x7f090007;
  
  public static final int lb_view_active_level = 0x7f090008;
  
  public static final int lb_view_dimmed_level = 0x7f090009;
  
  /**
   * Private and empty, so no instance of the class is ever created.
   */
  private R$fraction() {}
}
