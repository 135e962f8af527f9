/*
 * Runs user-related checks and actions for the logged-in session user: login and host validation,
 * the host dashboard and its banners, locale sync, required reservation fields, and fetching the
 * user. Most public methods first call validateIfUserIsLogged, which caches the session user in
 * the user field. Methods that read that field depend on that call having run. Failures are
 * reported as specific runtime exceptions, not return values.
 */
package br.com.quarira.astro.mvp.model.business.user;

import br.com.quarira.astro.core.data.helper.SharedPreferenceDefault;
import br.com.quarira.astro.core.data.helper.SharedPreferenceManager;
import br.com.quarira.astro.core.data.model.base.User;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.user.HostDashboard;
import br.com.quarira.astro.mvp.entity.user.UserResult;
import br.com.quarira.astro.mvp.exceptions.reservation.MandatoryAPIParameterException;
import br.com.quarira.astro.mvp.exceptions.user.UserAchievementsEmptyException;
import br.com.quarira.astro.mvp.exceptions.user.UserDashboardNullException;
import br.com.quarira.astro.mvp.exceptions.user.UserEmptyException;
import br.com.quarira.astro.mvp.exceptions.user.UserHasNotSeenHostDashboard;
import br.com.quarira.astro.mvp.exceptions.user.UserIsNotHostException;
import br.com.quarira.astro.mvp.exceptions.user.UserIsNotSameHostException;
import br.com.quarira.astro.mvp.exceptions.user.UserIsNotSuperHeroException;
import br.com.quarira.astro.mvp.exceptions.user.UserLocaleIsTheSameException;
import br.com.quarira.astro.mvp.exceptions.user.UserNotLoggedException;
import br.com.quarira.astro.mvp.model.base.BaseBO;
import br.com.quarira.astro.mvp.model.business.host.HostBO;
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO;
import br.com.quarira.astro.mvp.model.dao.user.UserDAO;

import kotlin.Pair;
import retrofit2.Call;
import retrofit2.Response;

public class UserBO extends BaseBO {

    /**
     * The default constructor builds two separate UserDAO objects, one used directly and one for
     * its Retrofit service; the second constructor takes both from one given DAO.
     */
    private final UserDAO userDAO;
    private final UserDAO.Service userDAOService;
    /**
     * Set only by validateIfUserIsLogged; getListId reads it without validating, so it needs an
     * earlier validating call.
     */
    private User user;

    public UserBO(){
        this.userDAO = new UserDAO();
        this.userDAOService = new UserDAO().buildService();
    }

    public UserBO(UserDAO userDAO) {
        this.userDAO = userDAO;
        this.userDAOService = userDAO.buildService();
    }

    public static final String FACEBOOK_EMAIL = "@facebook.com";

    /**
     * With a superhero notification the badge list is cleared; otherwise at least one badge is
     * required and only the first is kept, so [a, b, c] becomes [a]. subList returns a view of the
     * original list.
     */
    public HostDashboard getHostDashboardWithBannerToBeShown() {
        HostDashboard dashboard = getHostDashboard();
        if(dashboard.notify_superhero){
            dashboard.notify_badge = null;
        }else {
           if (ListHelper.isEmpty(dashboard.notify_badge)){
               throw new UserAchievementsEmptyException();
           }
            dashboard.notify_badge = dashboard.notify_badge.subList(0, 1);
        }
        return dashboard;
    }

    /**
     * Access is allowed when the user is a host or the session is in hero mode; either one is
     * enough. The dashboard's hostId is taken from the user's list id.
     */
    public HostDashboard getHostDashboard() {
        validateIfUserIsLogged();
        if (!user.isHost() && !Session.getInstance().isHeroMode()) {
            throw new UserIsNotHostException();
        }
        HostDashboard hostDashboard = userDAO.getDashboard();
        if (hostDashboard == null){
            throw new UserDashboardNullException();
        }
        hostDashboard.hostId = user.getListId();
        return hostDashboard;
    }



    /**
     * The user is cached before the login check, so the field is set even when
     * UserNotLoggedException is thrown. No session user gives UserEmptyException instead.
     */
    public void validateIfUserIsLogged(){
        user = Session.getUserInstance();
        if (user == null){
            throw new UserEmptyException();
        }
        if (!Session.getInstance().isUserLogged()){
            throw new UserNotLoggedException();
        }
    }

    /**
     * Host data is fetched again by id, not trusted from the argument. The check passes when
     * either the host's userId or its nested user's id matches the session user's id.
     */
    public void validateIfUserIsSameHost(HostList hostList){
        validateIfUserIsLogged();
        HostBO hostBO = new HostBO();
        HostList hostListFromQuariRa = hostBO.fetchHostData(hostList.id);
        if ((hostListFromQuariRa.getUserId() == null || hostListFromQuariRa.getUserId() != Session.getUserInstance().getId()) && (hostListFromQuariRa.user == null || hostListFromQuariRa.user.getId() != Session.getUserInstance().getId())){
            throw new UserIsNotSameHostException(Session.getUserInstance(), hostListFromQuariRa);
        }
    }

    public String getAvatarURL(){
        validateIfUserIsLogged();
        return user.getImageUrl();
    }

    public void confirmSuperHeroBannerHasBeenSeen(){
        validateIfUserIsLogged();
        userDAO.confirmSuperHeroBannerHasBeenSeen();
    }

    public void confirmAchievementBannerHasBeenSeen(String badge) {
        validateIfUserIsLogged();
        userDAO.confirmAchievementBannerHasBeenSeen(badge);
    }

    /**
     * The stored locale is saved only after userDAO.updateLocale returns, so if that call throws,
     * the next call retries. An unchanged locale throws UserLocaleIsTheSameException.
     */
    public void updateLocale(){
        validateIfUserIsLogged();
        SharedPreferenceManager preferenceManager = SharedPreferenceDefault.INSTANCE;
        String locale = LocaleHelper.getLanguageWithLocale();
        String currentLocale = preferenceManager.getString("user_current_locale", "");
        if(locale.equals(currentLocale)){
            throw new UserLocaleIsTheSameException();
        }else{
            User user = Session.getUserInstance();
            user.setLocale(locale);
            userDAO.updateLocale(user);
            preferenceManager.save(new Pair[]{new Pair<>("user_current_locale", locale)}, true);
        }
    }

    /**
     * A missing preference counts as not seen.
     */
    public void checkIfUserHasSeenHostDashboard(){
        validateIfUserIsLogged();
        boolean hasUserSeenHostDashboard = SharedPreferenceDefault.INSTANCE.getBoolean("user.hasSeenHostDashboard", false);
        if (!hasUserSeenHostDashboard){
            throw new UserHasNotSeenHostDashboard();
        }
    }

    /**
     * Unlike most methods here, this does not check login.
     */
    public void confirmHostDashBoardHasBeenSeen() {
        SharedPreferenceDefault.INSTANCE.save(new Pair[]{new Pair<>("user.hasSeenHostDashboard", true)}, true);
    }

    /**
     * Passes only when the host is flagged superhero, the user's list id is positive, and it
     * equals the host's id; any other case throws.
     */
    public void checkIfSameHostIsSuperHero(HostList hostList) {
        validateIfUserIsLogged();
        User user = Session.getUserInstance();
        if (hostList.isSuperHero && user.getListId() > 0 && hostList.id.longValue() == user.getListId() && hostList.id != null){
            return;
        }
        else {
            throw new UserIsNotSuperHeroException();
        }
    }

    public void validateIfUserIsHost() {
        validateIfUserIsLogged();
        if (!user.isHost()){
            throw new UserIsNotHostException();
        }
    }

    /**
     * Stricter than getHostDashboard: this needs both host status and hero mode.
     */
    public void validateIfUserIsOnHostMode(){
        validateIfUserIsLogged();
        if (!user.isHost() || !Session.getInstance().isHeroMode()){
            throw new UserIsNotHostException();
        }
    }

    /**
     * Collects every missing field before throwing, so the exception lists all of them. Missing
     * name and email give errors NAME and EMAIL.
     */
    public void validateMandatoryReservationFields() {
        MandatoryAPIParameterException exception = new MandatoryAPIParameterException();
        if (!isNamePresent()){
            exception.addError(MandatoryAPIParameterException.NAME);
        }
        if (!isPhonePresent()){
            exception.addError(MandatoryAPIParameterException.PHONE);
        }
        if (!isEmailPresent()){
            exception.addError(MandatoryAPIParameterException.EMAIL);
        }

        if (exception.hasErrors()){
            throw exception;
        }
    }

    private boolean isNamePresent() {
        return Session.getUserInstance().getFirstName() != null && !Session.getUserInstance().getFirstName().trim().isEmpty();
    }

    private boolean isPhonePresent(){
        return Session.getUserInstance().getPhone() != null && !Session.getUserInstance().getPhone().trim().isEmpty();
    }

    private boolean isEmailPresent(){
        String email = Session.getUserInstance().getEmail();
        return (email != null && email.length() > 0 && !email.contains(FACEBOOK_EMAIL));
    }

    /**
     * Only when all three new values are empty is the session user's data checked, and that throws
     * if it is incomplete. Otherwise the values are sent as given, including empty ones.
     */
    public void updateMandatoryFields(User editableUserInformation) {
        validateInternetConnection();
        String name = editableUserInformation.getName();
        String phone = editableUserInformation.getPhone();
        String email = editableUserInformation.getEmail();
        if (StringHelper.isEmpty(name) && StringHelper.isEmpty(phone) && StringHelper.isEmpty(email)){
            validateMandatoryReservationFields();
        }
        userDAO.updateMandatoryFields(name, phone,email);
    }

    public long getListId() {
        return user.getListId();
    }

    /**
     * Fetches the user from the server without touching the Session or the cached user field.
     */
    public User getUser() {
        Call<UserResult> getUser = userDAOService.getUser();
        Response<UserResult> userResultResponse = BaseDAO.execute(getUser);
        return userResultResponse.body().getUser();
    }
}
