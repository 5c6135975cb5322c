package com.kotlin.presenter.notices

/** The system notice requests (notice.SystemNoticeRepository) under the name the view model calls them by. */
typealias SystemNoticeModel = notice.SystemNoticeRepository
