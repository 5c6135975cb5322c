package com.download.library;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int download_click_open = 2131886886;

    public static final int download_coming_soon_download = 2131886887;

    public static final int download_current_downloaded_length = 2131886888;

    public static final int download_current_downloading_progress = 2131886889;

    public static final int download_download_fail = 2131886890;

    public static final int download_file_download = 2131886891;

    public static final int download_paused = 2131886894;

    public static final int download_tips = 2131886898;

    public static final int download_trickter = 2131886899;

    private string() {
    }
  }

  public static final class xml {
    public static final int download_files_public = 2132082689;

    private xml() {
    }
  }
}
