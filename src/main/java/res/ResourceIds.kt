package res

import com.selvizo.the.difference.R

/** View ids. */
object ResId {
    val allowButton = R.id.allowButton
    val animated_play_button = R.id.animated_play_button
    val background_image = R.id.background_image
    val banner_view = R.id.banner_view
    val buyButton = R.id.buyButton
    val cancelButton = R.id.cancelButton
    val card = R.id.card
    val category_image = R.id.category_image
    val category_levels = R.id.category_levels
    val category_list = R.id.category_list
    val category_stars = R.id.category_stars
    val category_stars_container = R.id.category_stars_container
    val category_title = R.id.category_title
    val closeButton = R.id.closeButton
    val coin_text = R.id.coin_text
    val collection_button = R.id.collection_button
    val confirmButton = R.id.confirmButton
    val content_view = R.id.content_view
    val difficultyAcceptButton = R.id.difficultyAcceptButton
    val difficultyCloseButton = R.id.difficultyCloseButton
    val difficultyMessage = R.id.difficultyMessage
    val difficultyTitle = R.id.difficultyTitle
    val dismissButton = R.id.dismissButton
    val fragment_container = R.id.fragment_container
    val hintGetButton = R.id.hintGetButton
    val hintNotNowButton = R.id.hintNotNowButton
    val hintSkipButton = R.id.hintSkipButton
    val home_button = R.id.home_button
    val internetDismissButton = R.id.internetDismissButton
    val languageRecyclerView = R.id.languageRecyclerView
    val language_check = R.id.language_check
    val language_flag = R.id.language_flag
    val laterButton = R.id.laterButton
    val levelImage = R.id.levelImage
    val levelSelectBackButton = R.id.levelSelectBackButton
    val levelSelectRecyclerView = R.id.levelSelectRecyclerView
    val levelText = R.id.levelText
    val loading_view = R.id.loading_view
    val menu_settings_button = R.id.menu_settings_button
    val okButton = R.id.okButton
    val play_button = R.id.play_button
    val price = R.id.price
    val priceContainer = R.id.priceContainer
    val selectedIcon = R.id.selectedIcon
    val settings_button = R.id.settings_button
    val shop_button = R.id.shop_button
    val star1 = R.id.star1
    val star2 = R.id.star2
    val star3 = R.id.star3
    val thumbnail = R.id.thumbnail
    val timer_button = R.id.timer_button
    val toggleButton = R.id.toggleButton
    val toggleCloseButton = R.id.toggleCloseButton
    val toggleDescription = R.id.toggleDescription
    val toggleTitle = R.id.toggleTitle
    val warning_icon = R.id.warning_icon
    val watchAdButton = R.id.watchAdButton
    val youWinCoinImage = R.id.youWinCoinImage
    val youWinCoinsValue = R.id.youWinCoinsValue
    val youWinContinueButton = R.id.youWinContinueButton
    val youWinStar1 = R.id.youWinStar1
    val youWinStar2 = R.id.youWinStar2
    val youWinStar3 = R.id.youWinStar3
    val youWinTitle = R.id.youWinTitle
}

/** Layouts. */
object LayoutIds {
    val activityMain = R.layout.activity_main
    val backgroundItem = R.layout.background_item
    val dialogDifficulty = R.layout.dialog_difficulty
    val dialogHint = R.layout.dialog_hint
    val dialogInfo = R.layout.dialog_info
    val dialogInternet = R.layout.dialog_internet
    val dialogLanguage = R.layout.dialog_language
    val dialogLeaveGame = R.layout.dialog_leave_game
    val dialogLevelSelect = R.layout.dialog_level_select
    val dialogNoMoreHearts = R.layout.dialog_no_more_hearts
    val dialogNotificationPermission = R.layout.dialog_notification_permission
    val dialogToggleMode = R.layout.dialog_toggle_mode
    val dialogYouWin = R.layout.dialog_you_win
    val fragment_categories = R.layout.fragment_categories
    val fragment_loading = R.layout.fragment_loading
    val fragment_main_menu = R.layout.fragment_main_menu
    val itemLevel = R.layout.item_level
    val item_category = R.layout.item_category
    val item_language = R.layout.item_language
}

/** Drawables. */
object DrawableIds {
    val background1 = R.drawable.background1
    val background2 = R.drawable.background2
    val background3 = R.drawable.background3
    val background4 = R.drawable.background4
    val background5 = R.drawable.background5
    val background6 = R.drawable.background6
    val background7 = R.drawable.background7
    val background8 = R.drawable.background8
    val background9 = R.drawable.background9
    val background10 = R.drawable.background10
    val background11 = R.drawable.background11
    val background12 = R.drawable.background12
    val background13 = R.drawable.background13
    val background14 = R.drawable.background14
    val background15 = R.drawable.background15
    val background16 = R.drawable.background16
    val background17 = R.drawable.background17
    val background18 = R.drawable.background18
    val background19 = R.drawable.background19
    val background20 = R.drawable.background20
    val background21 = R.drawable.background21
    val background22 = R.drawable.background22
    val background23 = R.drawable.background23
    val background24 = R.drawable.background24
    val background25 = R.drawable.background25
    val background26 = R.drawable.background26
    val image_placeholder = R.drawable.image_placeholder
    val lockedLevel = R.drawable.locked_level
    val starEmpty = R.drawable.star_empty
    val starFilled = R.drawable.star_filled
    val timer_off = R.drawable.timer_off
    val timer_on = R.drawable.timer_on
}

/** Strings. */
object ResString {
    val buyBackgroundMessage = R.string.buyBackgroundMessage
    val cancel = R.string.cancel
    val confirm = R.string.confirm
    val difficultyLockedMessage = R.string.difficultyLockedMessage
    val difficultyLockedTitle = R.string.difficultyLockedTitle
    val hintCostButton = R.string.hintCostButton
    val levelLockedMessage = R.string.levelLockedMessage
    val levels_label = R.string.levels_label
    val levels_progress_format = R.string.levels_progress_format
    val modeOffButton = R.string.modeOffButton
    val modeOffDescription = R.string.modeOffDescription
    val modeOffTitle = R.string.modeOffTitle
    val modeOnButton = R.string.modeOnButton
    val modeOnDescription = R.string.modeOnDescription
    val modeOnTitle = R.string.modeOnTitle
    val notEnoughCoinsMessage = R.string.notEnoughCoinsMessage
    val share_chooser_title = R.string.share_chooser_title
    val share_message = R.string.share_message
    val watchAdPrice = R.string.watchAdPrice
    val winMessage1 = R.string.winMessage1
    val winMessage2 = R.string.winMessage2
    val winMessage3 = R.string.winMessage3
    val winMessage4 = R.string.winMessage4
    val winMessage5 = R.string.winMessage5
    val winMessage6 = R.string.winMessage6
    val winMessage7 = R.string.winMessage7
    val winMessage8 = R.string.winMessage8
    val winMessage9 = R.string.winMessage9
}

/** Colours. */
object ColorIds {
    val progress_highlight = R.color.progress_highlight
    val statusBar = R.color.statusBar
}

/** Raw resources. */
object RawIds {
    val backgroundMusic = R.raw.background_music
    val levelClickSound = R.raw.level_click_sound
}

/** Sound effects (raw). */
object SoundIds {
    val alert = R.raw.alert
    val bonus = R.raw.bonus
    val failure = R.raw.failure
    val level_complete = R.raw.level_complete
    val reward = R.raw.reward
    val success = R.raw.success
    val tap = R.raw.tap
}

/** View animations. */
object AnimationIds {
    val buttonAppear = R.anim.button_appear
    val button_animation = R.anim.button_animation
}

/** Styles. */
object ResStyle {
    val dialogTheme = R.style.DialogTheme
}
