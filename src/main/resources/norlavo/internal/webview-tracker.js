// Marks the page as tracked by session replay and answers true, which confirms the injection.
(function () {
  window.__norlaVoTracked = true;
  return true;
})();
