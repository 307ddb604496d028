            /**
             * Switches on a kind number to use the stored delegate as a ValueCallback for kind 0
             * or a HistoryCallback for kind 5, when returning, invoking, comparing or hashing it.
             */
            case 0:
                return (ValueCallback) delegate;
            case 5:
                return (HistoryCallback) delegate;
            case 0: {
                ((ValueCallback) delegate).invoke(value);
                return;
            }
            case 5: {
                ((HistoryCallback) delegate).invoke(value);
                return;
            }
            case 0:
                /**
                 * The other object must be both K_2 and d_2, and its a() result is compared with
                 * the delegate.
                 */
                if (other instanceof K_2 && other instanceof d_2) {
                    return ((ValueCallback) delegate).equals(((d_2) other).a());
                }
                return false;
            case 5:
                if (other instanceof K_2 && other instanceof d_2) {
                    return ((HistoryCallback) delegate).equals(((d_2) other).a());
                }
                return false;
            case 0:
                return ((ValueCallback) delegate).hashCode();
            case 5:
                return ((HistoryCallback) delegate).hashCode();
